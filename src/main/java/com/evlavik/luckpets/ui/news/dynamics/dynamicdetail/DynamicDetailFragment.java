/*
 * Detail screen for one dynamic: a header with the post, its pictures and a like icon, above a
 * paged list of comments. initView builds the comment list and header first, then fills the header
 * from the RecordsBean passed to the constructor. DynamicDetailPresenter loads comments into the
 * adapter through showData, loadMoreComplete, loadMoreEnd and clearData. Liking calls back into
 * changeLike, which updates both the stored bean and the icon. Any LuckPetsEvent of type 9
 * received here reloads the comments from page 1.
 */
package com.evlavik.luckpets.ui.news.dynamics.dynamicdetail;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnozo.multi_picture.MultiPictureView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.adapter.CommentDynamicListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.news.dynamics.commentdynamic.CommentDynamicFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicDetailFragment extends BaseBackFragment<DynamicDetailView, DynamicDetailPresenter> implements DynamicDetailView {
    @BindView(R.id.rv)
    RecyclerView rvComments;
    /**
     * The header fields below are not bound by ButterKnife. initComments assigns them from an
     * inflated header view, so they stay null until then.
     */
    CommentDynamicListAdapter adapter;

    TextView tvName;
    TextView tvDate;
    TextView tvContent;
    ImageView ivAvatar;
    ImageView ivFavorite;
    ImageView ivComment;
    /**
     * The row this screen shows. changeLike changes its like flag, and the like click handler
     * reads that flag to choose between like and unlike.
     */
    private DynamicsBean.RecordsBean dynamicBean;
    MultiPictureView mpv;

    public DynamicDetailFragment(DynamicsBean.RecordsBean dynamicBean) {
        this.dynamicBean=dynamicBean;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Type 9 is the value CommentDynamicFragment.back posts after a comment screen closes.
        // Reloading with isRefresh true clears the list and fetches page 1.
        if(event.getType()==9) {
            presenter.loadComments(true, dynamicBean.getDynamicId());
        }
    }

    @Override
    protected DynamicDetailPresenter initPresenter() {
        return new DynamicDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The order matters: initComments assigns the header views that initDynamic writes to, so
        // swapping the two calls would hit null fields.
        initComments();
        initDynamic();
    }

    private void initDynamic() {
        TypeSafer.text(tvName,dynamicBean.getDynamicNickname());
        TypeSafer.text(tvDate,dynamicBean.getCreateTime());
        TypeSafer.text(tvContent,dynamicBean.getDynamicContent());
        LuckPetsImageLoader.getInstance().loadImg(this,dynamicBean.getDynamicAvatar(),ivAvatar);
        ivFavorite.setImageResource(dynamicBean.isLike()?R.drawable.ic_give_red:R.drawable.ic_give_gray);
        // The choice is made when the click happens, from the current flag. It stays in step only
        // because changeLike updates dynamicBean after each successful request.
        ivFavorite.setOnClickListener(v -> {
            if(dynamicBean.isLike()) {
                presenter.unLike(dynamicBean.getDynamicId());
            } else {
                presenter.like(dynamicBean.getDynamicId());
            }
        });

        // setImageLoader is static, so the loader outlives this fragment. The lambda holds the
        // fragment only weakly, so it cannot keep the fragment alive. Once the fragment is
        // collected, images are simply not loaded.
        final WeakReference<DynamicDetailFragment> fragmentRef = new WeakReference<>(this);
        MultiPictureView.setImageLoader((imageView, url) -> {
            DynamicDetailFragment fragment = fragmentRef.get();
            if (fragment != null) {
                LuckPetsImageLoader.getInstance().loadRoundImg(fragment,url.toString(),imageView);
            }
        });
        List<Uri> list =new ArrayList<>();
        // Each picture string is parsed into a Uri in order. The picture list must not be null; an
        // empty list passes an empty list to mpv.
        for (int i=0;i<dynamicBean.getDynamicPictureList().size();i++) {
            list.add(Uri.parse(dynamicBean.getDynamicPictureList().get(i)));
        }
        mpv.setList(list);
    }

    private void initComments() {
        adapter = new CommentDynamicListAdapter(new ArrayList<>(),this);
        // The header is inflated with no parent because the adapter attaches it as a header row.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.header_dynamic_comment_list,null);
        tvName = view.findViewById(R.id.tv_name);
        tvDate = view.findViewById(R.id.tv_date);
        tvContent = view.findViewById(R.id.tv_intro);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        ivFavorite = view.findViewById(R.id.iv_favorite);
        ivComment = view.findViewById(R.id.iv_comment);
        mpv = view.findViewById(R.id.mpv);

        view.findViewById(R.id.iv_comment).setOnClickListener(v -> jumpToCommentDynamic(dynamicBean.getDynamicId()));
        // The header must be added before setAdapter, so the first layout already shows it.
        adapter.addHeaderView(view);
        rvComments.setAdapter(adapter);
        rvComments.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvComments.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10.f)));
        adapter.setEnableLoadMore(true);
        // Load-more asks for the next page. The call below loads page 1 as a refresh when the
        // screen opens.
        adapter.setOnLoadMoreListener(() -> presenter.loadComments(false,dynamicBean.getDynamicId()), rvComments);
        presenter.loadComments(true,dynamicBean.getDynamicId());
    }

    @Override
    public void showData(List<CommentDynamicListBean.RecordsBean> records) {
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
        // The adapter's own backing list is cleared, then a full notify redraws the list, header
        // included.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToCommentDynamic(String dynamicId) {
        start(new CommentDynamicFragment(dynamicId));
    }

    @Override
    public void changeLike(boolean isLike) {
        // The type 9 event is posted before the bean and icon change, and any type 9 subscriber
        // here reloads the comments. The icon uses the same drawables as initDynamic.
        EventBus.getDefault().post(new LuckPetsEvent(9));
        dynamicBean.setLike(isLike);
        ivFavorite.setImageResource(isLike ? R.drawable.ic_give_red : R.drawable.ic_give_gray);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public String setTitle() {
        return null;
    }

}
