/*
 * Shows one dynamic with its comments. The dynamic itself sits in a header view of the comment
 * RecyclerView, and comment pages load beneath it through DynamicDetailPresenter. The bottom bar
 * switches between a top-level comment input and a reply input. Tapping a comment stores its
 * author in presenter.replyToUserId and opens the reply input. Two backspaces in an empty reply
 * field clear that target and return to the comment input. Like changes come back through
 * changeLike, which updates the shared record and posts a type 9 event; receiving a type 9 event
 * reloads the comments from page one.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnozo.multi_picture.MultiPictureView;
import com.king.image.imageviewer.ImageViewer;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.CommentDynamicListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.evlavik.luckpets.ui.view.ReportWindow;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailFragment extends BaseBackFragment<DynamicDetailView, DynamicDetailPresenter> implements DynamicDetailView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rvComments;
    CommentDynamicListAdapter adapter;
    /**
     * These header widgets live in the inflated header layout, not the fragment layout, so
     * initComments looks them up by hand instead of ButterKnife binding them.
     */
    TextView tvFavorite;
    TextView tvComment;
    ImageView ivAvatar;
    MultiPictureView mpv;

    TextView tvName;
    TextView tvDate;
    TextView tvContent;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Like icons. setCompoundDrawables needs drawables whose bounds are already set, so
     * initDynamic sets the bounds once.
     */
    Drawable favoriteSelected;
    Drawable favoriteNormal;


    @BindView(R.id.tv_replayToUserName)
    TextView tvReplyToUserName;
    private PromptDialog dialog;
    /**
     * Stored by reference, so like count and like state changed here are visible to any other
     * holder of the same record object.
     */
    private DynamicsBean.RecordsBean dynamicBean;
    ReportWindow reportWindow;
    /**
     * Arms the two-step backspace exit from reply mode: the first backspace in an empty reply
     * field sets it, and the second one leaves reply mode. onItemClick resets it.
     */
    boolean isShouldShowCommentLayout = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // A type 9 event reloads the comment list from page one, the same event that changeLike
        // posts.
        if (event.getType() == 9) {
            presenter.loadComments(true, dynamicBean.getDynamicId());
        }
    }

    public DynamicDetailFragment(DynamicsBean.RecordsBean dynamicBean) {
        this.dynamicBean = dynamicBean;
    }

    @Override
    protected DynamicDetailPresenter initPresenter() {
        return new DynamicDetailPresenter();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // initComments must run before initDynamic, because it assigns the header widgets that
        // initDynamic fills in; in the other order tvFavorite would still be null.
        changeTitle(dynamicBean.getDynamicNickname());
        initComments();
        initDynamic();
        initReportWindow();
    }

    private void initReportWindow() {
        reportWindow = new ReportWindow(_mActivity);
        // Closing the report popup undoes the dimming applied in showReportWindow and hides the
        // keyboard opened for its text input.
        reportWindow.setOnDismissListener(() -> {
            darkenBackgroud(1f);
            hideSoftInput();
        });
        // The popup needs the soft keyboard for its input fields, and ADJUST_RESIZE resizes the
        // window instead of letting the keyboard cover it.
        reportWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initDynamic() {
        favoriteSelected = getResources().getDrawable(R.drawable.ic_collection_red);
        favoriteNormal = getResources().getDrawable(R.drawable.ic_collection);
        favoriteSelected.setBounds(0, 0, favoriteSelected.getMinimumWidth(), favoriteSelected.getMinimumHeight());
        favoriteNormal.setBounds(0, 0, favoriteNormal.getMinimumWidth(), favoriteNormal.getMinimumHeight());

        TypeSafer.text(tvName, dynamicBean.getDynamicNickname());
        TypeSafer.text(tvDate, dynamicBean.getCreateTimeDesc());
        TypeSafer.text(tvContent, dynamicBean.getDynamicContent());
        TypeSafer.text(tvFavorite, String.valueOf(dynamicBean.getDynamicLikeNum()));
        TypeSafer.text(tvComment, String.valueOf(dynamicBean.getDynamicCommentNum()));
        LuckPetsImageLoader.getInstance().loadImg(this, dynamicBean.getDynamicAvatar(),
                ivAvatar);
        tvFavorite.setCompoundDrawables(null, null, dynamicBean.isIsLike() ? favoriteSelected : favoriteNormal, null);


        // Chooses like or unlike from the current state. The icon and count change only when the
        // presenter calls changeLike back, not on the tap.
        tvFavorite.setOnClickListener(v -> {
            if (dynamicBean.isIsLike()) {
                presenter.unLike(dynamicBean.getDynamicId());
            } else {
                presenter.like(dynamicBean.getDynamicId());
            }
        });

        // Pictures are set up only when the list is non-empty.
        if (!ListUtil.isEmpty(dynamicBean.getDynamicPictureList())) {
            WeakReference<DynamicDetailFragment> fragmentRef = new WeakReference<>(this);
            // setImageLoader is called on the class, not on mpv. The loader therefore holds the
            // fragment only weakly and skips loading once the fragment is gone.
            MultiPictureView.setImageLoader((imageView, uri) -> {
                DynamicDetailFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    LuckPetsImageLoader.getInstance().loadRoundImg(fragment, uri.toString(), imageView);
                }
            });
            List<Uri> imgList = new ArrayList<>();
            for (int i = 0; i < dynamicBean.getDynamicPictureList().size(); i++) {
                imgList.add(Uri.parse(dynamicBean.getDynamicPictureList().get(i)));
            }
            mpv.setList(imgList);

            // Opens the full-screen viewer on the same URI list, starting at the tapped picture
            // index.
            mpv.setItemClickCallback((s, integer, strings) -> {
                ImageViewer.load(imgList)
                        .selection(integer)
                        .indicator(true)
                        .imageLoader(new LuckPetsImageLoader())
                        .theme(R.style.ImageViewerTheme)
                        .orientation(1)
                        .start(DynamicDetailFragment.this);
            });
        }
        // Exit from reply mode, traced on an empty reply field: the first DEL release only sets
        // the flag; the second clears replyToUserId, switches back to the comment bar and focuses
        // it. Returning false leaves the key to the EditText's own handling.
        etReply.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                if (etReply.getText().toString().length() == 0) {
                    if (!isShouldShowCommentLayout) {
                        isShouldShowCommentLayout = true;
                    } else {
                        presenter.replyToUserId = "";
                        isShouldShowCommentLayout = false;
                        showCommentLayout();
                        // 进入到和一级评论时刚弹出键盘的状态，只弹出一次，退格再次触发显示和一级评论的状态
                        focusEditComment();
                    }
                }
            }
            return false;
        });
    }

    private void initComments() {
        // Comments go into a list the adapter owns; showData appends to it and clearData empties
        // it.
        adapter = new CommentDynamicListAdapter(new ArrayList<>(), this);

        View headerView = LayoutInflater.from(_mActivity).inflate(R.layout.header_dynamic_comment_list, null);
        tvName = headerView.findViewById(R.id.tv_name);
        tvDate = headerView.findViewById(R.id.tv_date);
        tvContent = headerView.findViewById(R.id.tv_intro);
        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        tvFavorite = headerView.findViewById(R.id.tv_favoriteCount);
        tvComment = headerView.findViewById(R.id.tv_commentCount);
        mpv = headerView.findViewById(R.id.mpv);
        // Tapping the comment count in the header opens the top-level comment input.
        headerView.findViewById(R.id.tv_commentCount).setOnClickListener(v -> {
            focusEditComment();
        });

        headerView.findViewById(R.id.iv_report).setOnClickListener(v -> {
            showDialog(dynamicBean.getDynamicUserId());
        });
        headerView.findViewById(R.id.iv_avatar).setOnClickListener(v -> {
            jumpToUserDetail(dynamicBean.getDynamicUserId());
        });
        adapter.addHeaderView(headerView);

        rvComments.setAdapter(adapter);
        rvComments.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvComments.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 22f)));
        adapter.setEnableLoadMore(true);
        // Load-more passes false, so the next page is appended instead of restarting.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadComments(false, dynamicBean.getDynamicId());
        }, rvComments);
        adapter.setOnItemClickListener(this);
        // The first page is requested as a refresh.
        presenter.loadComments(true, dynamicBean.getDynamicId());
    }


    @Override
    public void showData(List<CommentDynamicListBean.RecordsBean> records) {
        // Appends to what is already shown; a refresh depends on clearData running first.
        adapter.addData(records);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Clears the adapter's backing list directly, so a full notifyDataSetChanged is needed to
        // redraw.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs after a successful like or unlike. The count moves by one, clamped at zero on unlike: 0
     * stays 0 and 5 becomes 4. The event is posted before isLike is updated, then the number and
     * icon are redrawn from the record.
     */
    @Override
    public void changeLike(boolean like) {
        if (like) {
            dynamicBean.setDynamicLikeNum(dynamicBean.getDynamicLikeNum() + 1);
        } else {
            int i = dynamicBean.getDynamicLikeNum() - 1;
            if (i <= 0) {
                i = 0;
            }
            dynamicBean.setDynamicLikeNum(i);
        }
        EventBus.getDefault().post(new LuckPetsEvent(9));
        dynamicBean.setIsLike(like);
        TypeSafer.text(tvFavorite, String.valueOf(dynamicBean.getDynamicLikeNum()));     //change like
        tvFavorite.setCompoundDrawables(null, null, like ? favoriteSelected : favoriteNormal, null);
    }

    @Override
    public void addComment() {
        // Shows whatever comment count the record already holds; this method does not increment
        // it.
        TypeSafer.text(tvComment, String.valueOf(dynamicBean.getDynamicCommentNum()));
    }

    @Override
    public void focusEditComment() {
        // Focusable flags are set first, because requestFocus has no effect on a view that cannot
        // take focus. The keyboard opens for this field afterwards.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
        etComment.findFocus();
        showSoftInput(etComment);
    }

    @Override
    public void focusReplyComment() {
        etReply.setFocusable(true);
        etReply.setFocusableInTouchMode(true);
        etReply.requestFocus();
        etReply.findFocus();
        showSoftInput(etReply);
    }

    @Override
    public void clearEditComment() {
        // Hides the keyboard, empties both inputs and returns the bar to top-level comment mode.
        hideSoftInput();
        etComment.setText("");
        etReply.setText("");
        showCommentLayout();
    }

    @OnClick(R.id.tv_discuss)
    public void onClickDiscuss() {
        // Sends the raw field text with the current record; the presenter decides what to do with
        // empty text.
        presenter.createComment(dynamicBean, etComment.getText().toString());
    }

    @OnClick(R.id.tv_send)
    public void onClickReply() {
        // The reply target is whatever onItemClick last stored in presenter.replyToUserId.
        presenter.replyDynamicComment(dynamicBean, etReply.getText().toString());
    }

    /**
     * Action sheet for the header's report icon. Shielding and reporting both require a login;
     * shielding also asks for confirmation before the request. The dialog is kept in a field so a
     * back press can dismiss it.
     */
    private void showDialog(String userId) {
        dialog = new PromptDialog(_mActivity);
        PromptButton shieldBtn = new PromptButton("屏蔽此人", customButton -> {
            if (LuckPetsUserManager.isLogin) {
                DialogUtil.showShieldDialog(_mActivity, () -> {
                    presenter.shieldDynamic(userId);
                });
            } else {
                showMsg("请先登录");
            }
        });
        shieldBtn.setTextSize(14);
        PromptButton reportBtn = new PromptButton("举报动态", customButton -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(dynamicBean.getDynamicId());
            } else {
                showMsg("请先登录");
            }
        });
        reportBtn.setTextSize(14);
        PromptButton cancelBtn = new PromptButton("取消", null);
        cancelBtn.setTextSize(14);
        cancelBtn.setTextColor(Color.RED);
        dialog.showAlertSheet("", false, cancelBtn, shieldBtn, reportBtn);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes an open action sheet before the normal back handling runs.
        if (dialog != null) dialog.dismiss();
        return super.onBackPressedSupport();
    }

    @Override
    public void jumpToUserDetail(String dynamicUserId) {
        start(new UserDetailFragment(dynamicUserId));
    }

    @Override
    public void showReplyLayout(String replyToUserName) {
        llReply.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.GONE);
        TypeSafer.text(tvReplyToUserName, "回复 " + replyToUserName);

    }

    @Override
    public void showCommentLayout() {
        llReply.setVisibility(View.GONE);
        llComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reset here, so the first backspace in the new, empty reply field only arms the exit.
        isShouldShowCommentLayout = false;
        //  进入到二级评论时刚弹出键盘的状态
        presenter.replyToUserId = this.adapter.getData().get(position).getFromUserId();
        showReplyLayout(this.adapter.getData().get(position).getFromUser().getNickname());
        focusReplyComment();
    }

    @Override
    public void showReportWindow(String dynamicId) {
        // The popup passes its two text values to the presenter as reason and description. The
        // background dims to 0.4 and is restored to 1 when the popup is dismissed.
        reportWindow.show(rootView, (content, subContent) -> {
            presenter.reportDynamic(dynamicId, content, subContent);
        });
        darkenBackgroud(0.4f);
    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        // No title here; initView sets it from the author's nickname through changeTitle.
        return null;
    }
}
