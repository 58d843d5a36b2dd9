/*
 * Shows one topic: a header with cover, title, answer count and author, above a paged list of
 * discussions whose comments load in pages. It also lets the user post a discussion, reply to a
 * discussion or a comment's user, and report the topic or a discussion. Which kind of post the
 * bottom bar makes depends on presenter.replyDiscussId and presenter.replayDiscussToUserId, which
 * the click handlers set before showing the reply bar and clear before showing the comment bar.
 * Data arrives from the presenter through the TopicDetailView callbacks. The first load runs in
 * initLazyView, and swipe refresh runs the same pair of loads.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TopicDetailBean;
import com.evlavik.luckpets.bean.TopicDiscussBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.TopicDiscussAdapter;
import com.evlavik.luckpets.ui.adapter.TopicDiscussCommentsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.evlavik.luckpets.ui.view.ReportWindow;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * 话题详情页
 */
public class TopicDetailFragment extends BaseBackFragment<TopicDetailView, TopicDetailPresenter> implements TopicDetailView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Holds the discussion list; its header is headerView, so data positions in click callbacks
     * exclude the header.
     */
    TopicDiscussAdapter discussAdapter;
    @BindView(R.id.rv_discuss)
    RecyclerView rvDiscuss;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * The header views are found by hand in initHeader because they live in a separately inflated
     * layout, not in the bound fragment layout.
     */
    View headerView;
    ImageView ivCover;
    TextView tvTitle;
    TextView tvCount;
    TextView tvNickName;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.et_comment)
    EditText etComment;
    ReportWindow reportWindow;
    @BindView(R.id.tv_replayToUserName)
    TextView tvReplyToUserName;
    @BindView(R.id.ll_reply)
    LinearLayout llReply;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    private PromptDialog topicDialog;

    /**
     * Used for every load, post and report on this screen.
     */
    private String topicId;

    public TopicDetailFragment(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    protected TopicDetailPresenter initPresenter() {
        return new TopicDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The more icon's click arrives in onClickRightImg.
        setRightImgVisible(true, R.drawable.ic_more);
        // initHeader must run before initList, which passes headerView to addHeaderView; in the
        // other order the header would be null.
        initHeader();
        initList();
        initComment();
        initReportWindow();
    }

    private void initReportWindow() {
        reportWindow = new ReportWindow(_mActivity);
        // Restores full alpha after the 0.4 darkening applied when the window opens, and drops the
        // keyboard.
        reportWindow.setOnDismissListener(() -> {
            darkenBackgroud(1f);
            hideSoftInput();
        });
        // Lets the report window's text field raise the keyboard and resize around it.
        reportWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initHeader() {
        headerView = LayoutInflater.from(_mActivity).inflate(R.layout.header_topic_detail, null);
        ivCover = headerView.findViewById(R.id.iv_cover);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvCount = headerView.findViewById(R.id.tv_count);
        tvNickName = headerView.findViewById(R.id.tv_nickName);
        // Answer clears both reply targets so the next post from the comment bar is a new
        // top-level discussion.
        headerView.findViewById(R.id.tv_answer).setOnClickListener(v -> {
            presenter.replayDiscussToUserId = "";
            presenter.replyDiscussId = "";
            isShouldShowCommentLayout = false;
            showCommentLayout();
            focusEditComment();
        });
    }

    private void initList() {
        discussAdapter = new TopicDiscussAdapter(new ArrayList<>(), this);
        rvDiscuss.setAdapter(discussAdapter);
        rvDiscuss.setLayoutManager(new LinearLayoutManager(_mActivity));
        // 10dp of spacing between items, converted to pixels for the current screen.
        rvDiscuss.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        discussAdapter.addHeaderView(headerView);
        discussAdapter.setFooterViewAsFlow(true);
        discussAdapter.setEnableLoadMore(true);
        discussAdapter.setFooterViewAsFlow(true);
        // false asks the presenter for the next page, while the first load and refresh pass true.
        discussAdapter.setOnLoadMoreListener(() -> {
            presenter.loadTopicDiscuss(false, topicId);
        }, rvDiscuss);
        // Refresh reloads the header as well as the discussions, so the answer count stays
        // current.
        swipe.setOnRefreshListener(() -> {
            presenter.loadTopicDetail(topicId);
            presenter.loadTopicDiscuss(true, topicId);
        });
        discussAdapter.setOnItemClickListener(this);
        discussAdapter.setOnItemChildClickListener(this);
        // While a refresh is running the listener returns true, consuming touches that reach the
        // layout itself.
        swipe.setOnTouchListener((View v, MotionEvent event) -> {
            return swipe.isRefreshing();
        });
    }

    private void initComment() {
        // Two delete presses on an empty reply box are needed: with the flag false, the first
        // press only sets it; the second clears the reply targets and switches to the comment bar.
        // Returning false lets the EditText handle the key as usual.
        etReply.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent
                    .ACTION_UP && etReply.getText().toString().length() == 0) {
                // 回复框为空时按删除键，第二次切回评论框
                if (!isShouldShowCommentLayout) {
                    isShouldShowCommentLayout = true;
                } else {
                    presenter.replayDiscussToUserId = "";
                    presenter.replyDiscussId = "";
                    isShouldShowCommentLayout = false;
                    showCommentLayout();
                    focusEditComment();
                }
            }
            return false;
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // First fetch of the header and of the initial page of discussions.
        presenter.loadTopicDetail(topicId);
        presenter.loadTopicDiscuss(true, topicId);
    }

    @Override
    public void showData(List<TopicDiscussBean.RecordsBean> dates) {
        // Appends, so a new page follows the rows already shown; clearData empties the list.
        discussAdapter.addData(dates);
    }

    @Override
    public void refreshComplete() {
        // Null check because this callback can arrive after the bound views are released.
        if (swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        discussAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // true hides the end-of-list footer instead of showing it.
        discussAdapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // getData returns the adapter's own list, so it is cleared in place and the adapter is
        // told to redraw.
        discussAdapter.getData().clear();
        discussAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopicDetail(TopicDetailBean data) {
        // Fills the header views; the count and author lines append fixed suffixes to the bean
        // values.
        LuckPetsImageLoader.getInstance().loadImg(this, data.getTopicCover(), ivCover);
        TypeSafer.text(tvTitle, data.getTopicContent());
        TypeSafer.text(tvCount, data.getDiscussNum() + "\u4e2a\u56de\u7b54");
        TypeSafer.text(tvNickName, data.getTopicUserNickname() + "\u53d1\u8d77\u7684\u8bdd\u9898");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        isShouldShowCommentLayout = false;
        // position indexes discussAdapter's data. The chosen discussion becomes the parent of the
        // next reply, which answers the discussion itself, not a user picked before.
        presenter.replayDiscussToUserId = "";
        presenter.replyDiscussId = discussAdapter.getData().get(position).getDiscussId();
        // The reply bar's label is built from this discussion's content.
        showReplyLayout(discussAdapter.getData().get(position).getDiscussContent());
        focusReplyComment();
    }

    @Override
    public void showReplyLayout(String nickName) {
        // Only one of the two input bars is visible at a time.
        llReply.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.GONE);
        TypeSafer.text(tvReplyToUserName, "\u56de\u590d " + nickName);
    }

    @Override
    public void showCommentLayout() {
        llReply.setVisibility(View.GONE);
        llComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void focusEditComment() {
        //启用获取焦点
        etComment.setFocusable(true);
        //设置为可触摸状态
        etComment.setFocusableInTouchMode(true);
        //获取焦点
        etComment.requestFocus();
        //寻找焦点
        etComment.findFocus();
        showSoftInput(etComment);
    }

    @Override
    public void focusReplyComment() {
        //启用获取焦点
        etReply.setFocusable(true);
        //设置为可触摸状态
        etReply.setFocusableInTouchMode(true);
        //获取焦点
        etReply.requestFocus();
        //寻找焦点
        etReply.findFocus();
        showSoftInput(etReply);
    }

    @Override
    public void clearEditComment() {
        // 隐藏输入法，清空输入框，并显示底部评论输入框
        hideSoftInput();
        etComment.setText("");
        etReply.setText("");
        showCommentLayout();
    }

    @Override
    public void showReportWindow(String topicId) {
        // The callback keeps the topicId argument, so a report targets the topic this window was
        // opened for.
        reportWindow.show(rootView, (VideoReportReason, VideoReportDesc) -> {
            presenter.reportTopic(topicId, VideoReportReason, VideoReportDesc);
        });
        darkenBackgroud(0.4f);
    }

    @Override
    public void showReportWindow(String topicId, String discussId) {
        reportWindow.show(rootView, (VideoReportReason, VideoReportDesc) -> {
            presenter.reportTopicDiscuss(topicId, discussId, VideoReportReason, VideoReportDesc);
        });
        darkenBackgroud(0.4f);
    }

    /**
     * True once a first delete press on an empty reply box has armed the switch back to the
     * comment bar; every path that opens the reply bar resets it to false.
     */
    boolean isShouldShowCommentLayout = false;

    @Override
    public void showTopicDiscussCommentList(int position, List<TopicDiscussBean.RecordsBean.CommentListBean> commentListBeans) {
        // position is the discussion's data index; the adapter places the comments under that row.
        discussAdapter.addCommentData(position, commentListBeans);
    }

    @OnClick(R.id.tv_discuss)
    public void onClickDiscuss() {
        // Posts a top-level discussion from the comment box.
        presenter.createTopicDiscuss(topicId, etComment.getText().toString());
    }

    @OnClick(R.id.tv_reply)
    public void onClickReply() {
        // The target discussion and user come from the ids stored in the presenter when the reply
        // bar was opened.
        presenter.replyTopicDiscuss(topicId, etReply.getText().toString());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For iv_more, tv_lookAll and iv_avatar, position indexes discussAdapter. For the two
        // user-name ids, adapter is the nested TopicDiscussCommentsAdapter, and position indexes
        // that comment list.
        switch (view.getId()) {
            case R.id.iv_more:
                showDiscussDialog(discussAdapter.getData().get(position).getDiscussId());
                break;
            case R.id.tv_fromUserName:
                // Replying to a comment's author: the reply stays under the same discussion
                // through parentId and is addressed to fromUserId.
                presenter.replayDiscussToUserId = ((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getFromUserId();
                isShouldShowCommentLayout = false;
                presenter.replyDiscussId = ((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getParentId();
                showReplyLayout(((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getFromUser().getNickname());
                focusReplyComment();
                break;
            case R.id.tv_toUserName:
                // Same as above, but addressed to the user the comment was written to.
                presenter.replayDiscussToUserId = ((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getToUserId();
                isShouldShowCommentLayout = false;
                presenter.replyDiscussId = ((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getParentId();
                showReplyLayout(((TopicDiscussBean.RecordsBean.CommentListBean) ((TopicDiscussCommentsAdapter) adapter).getData().get(position)).getToUser().getNickname());
                focusReplyComment();
                break;
            case R.id.tv_lookAll:
                // The page index is raised before the request. For example, a discussion at page 1
                // asks for page 2 with its own pageSize, and the results return through
                // showTopicDiscussCommentList with the same position.
                discussAdapter.getData().get(position).setPageIndex(discussAdapter.getData().get(position).getPageIndex() + 1);
                presenter.getTopicDiscussCommentList(discussAdapter.getData().get(position).getDiscussId(), position,
                        discussAdapter.getData().get(position).getPageIndex(),
                        discussAdapter.getData().get(position).getPageSize());
                break;
            case R.id.iv_avatar:
                jumpToPersonDetail(discussAdapter.getData().get(position).getDiscussUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickRightImg() {
        super.onClickRightImg();
        // The base handling runs first, then the topic's action sheet opens.
        showTopicDialog(topicId);
    }

    private void showDiscussDialog(String discussId) {
        topicDialog = new PromptDialog(_mActivity);
        // Reporting needs a logged-in user; otherwise only a message is shown.
        PromptButton btnReport = new PromptButton("\u4e3e\u62a5", v -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(topicId, discussId);
            } else showMsg("\u8bf7\u5148\u767b\u5f55");
        });
        btnReport.setTextSize(14);
        PromptButton btnReportDiscuss = new PromptButton("\u4e3e\u62a5\u56de\u7b54", v -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(topicId, discussId);
            } else showMsg("\u8bf7\u5148\u767b\u5f55");
        });
        btnReportDiscuss.setTextSize(14);
        PromptButton btnCancel = new PromptButton("\u53d6\u6d88", null);
        btnCancel.setTextSize(14);
        btnCancel.setTextColor(Color.RED);
        // The cancel button has no action and just closes the sheet; it is listed first.
        topicDialog.showAlertSheet("", false, btnCancel, btnReport, btnReportDiscuss);
    }

    private void showTopicDialog(String topicId) {
        // Stored in topicDialog so a back press can close it.
        topicDialog = new PromptDialog(_mActivity);
        PromptButton btnReport = new PromptButton("\u4e3e\u62a5", v -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(topicId);
            } else showMsg("\u8bf7\u5148\u767b\u5f55");
        });
        btnReport.setTextSize(14);
        PromptButton btnReportDiscuss = new PromptButton("\u4e3e\u62a5\u8bdd\u9898", v -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(topicId);
            } else showMsg("\u8bf7\u5148\u767b\u5f55");
        });
        btnReportDiscuss.setTextSize(14);
        PromptButton btnCancel = new PromptButton("\u53d6\u6d88", null);
        btnCancel.setTextSize(14);
        btnCancel.setTextColor(Color.RED);
        topicDialog.showAlertSheet("", false, btnCancel, btnReport, btnReportDiscuss);
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open action sheet is closed before the base class handles the back press.
        if (topicDialog != null)
            topicDialog.dismiss();
        return super.onBackPressedSupport();
    }

    @Override
    public void jumpToPersonDetail(String userId) {
        // Pushes the user's detail screen onto this fragment stack.
        start(new UserDetailFragment(userId));
    }

}
