/*
 * Shows a paged list of comments for one shop, with pull-to-refresh and load-more at the bottom.
 * initView sets up the adapter and listeners, then starts the first load. ShopCommentPresenter
 * fetches pages and calls back showData, clearData and the completion methods, which drive the
 * adapter's load-more footer and the refresh spinner. A refresh empties the adapter before page
 * one is appended, while load-more adds the next page to the end.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopcomment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.ui.adapter.CommentAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopCommentFragment extends BaseBackFragment<ShopCommentView, ShopCommentPresenter> implements ShopCommentView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Set only through the constructor and passed to every presenter load.
     */
    private String shopId;
    CommentAdapter commentAdapter;

    public ShopCommentFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_comment;
    }

    @Override
    protected ShopCommentPresenter initPresenter() {
        return new ShopCommentPresenter();
    }

    @Override
    public String setTitle() {
        return "店铺评论";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initComments();
    }


    private void initComments() {
        // Starts empty; pages arrive through showData, which appends to this list.
        commentAdapter = new CommentAdapter(new ArrayList<>(), this);
        rv.setAdapter(commentAdapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        commentAdapter.setEnableLoadMore(true);
        // Load-more is tied to rv and passes refresh false, so the presenter keeps its page
        // counter and fetches the next page; pull-to-refresh passes true to reset the counter to
        // page one.
        commentAdapter.setOnLoadMoreListener(() -> presenter.loadComments(false, shopId),rv);
        swipe.setOnRefreshListener(() -> presenter.loadComments(true, shopId));
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty, null));
        // swallow touches on the list while a refresh is running
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());
        // The first load uses refresh true, so clearData runs on the still-empty adapter and
        // paging starts at one.
        presenter.loadComments(true, shopId);
    }

    @Override
    public void showData(List<CommentBean.RecordsBean> data) {
        commentAdapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is null once the view bindings are cleared, so the check skips the spinner in that
        // case.
        if (swipe != null) swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        commentAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        commentAdapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Empties the adapter's backing list in place and redraws; the presenter calls this before
        // a refresh reloads page one.
        commentAdapter.getData().clear();
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
