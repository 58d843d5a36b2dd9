/*
 * Shows a pageable, pull-to-refresh list of users returned by the follow list request. A tap on a
 * row opens that user's detail page, and its follow button toggles following. The fragment builds
 * the list and its listeners once in initView, then hands every load to FollowPresenter, which
 * calls back through FollowView to clear, append, end paging or stop the spinner. Refresh and
 * load-more share the presenter's page counter, so a refresh must clear the adapter before page
 * one is appended again. Follow toggles need a login, and a successful one reloads the list from
 * page one.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.UserListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class FollowFragment extends BaseBackFragment<FollowView, FollowPresenter> implements FollowView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initFollowList and after that only appended to, cleared or edited in place; the
     * view callbacks below that touch it assume initView has run.
     */
    UserListAdapter adapter;

    @Override
    protected FollowPresenter initPresenter() {
        return new FollowPresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    public String setTitle() {
        return "关注";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initFollowList();
    }

    /**
     * The adapter must be set before the first getFollowUserList(true), since that call at once
     * clears it through clearData and its reply appends to it.
     */
    private void initFollowList() {
        adapter = new UserListAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        adapter.setEnableLoadMore(true);
        // Load-more passes false so the presenter keeps its page index and fetches the next page;
        // the rv argument ties paging to this list's scrolling.
        adapter.setOnLoadMoreListener(() -> presenter.getFollowUserList(false), rv);
        // Pull-to-refresh passes true, which resets to page one and clears the current rows before
        // the request.
        swipe.setOnRefreshListener(() -> presenter.getFollowUserList(true));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_follow, null);
        adapter.setEmptyView(emptyView);
        // Block touches on the list while a refresh is in progress
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
        presenter.getFollowUserList(true);
    }

    /**
     * 显示关注列表
     *
     * @param list
     */
    @Override
    public void showData(List<UserInfoBean> list) {
        // Appends rather than replaces; a refresh relies on clearData having emptied the list
        // first.
        adapter.addData(list);
    }

    /**
     * 刷新完成
     */
    @Override
    public void refreshComplete() {
        // The null check covers a reply arriving after the view bindings were cleared, when swipe
        // is set back to null.
        if (null != swipe)
            swipe.setRefreshing(false);
    }

    /**
     * 加载更多完成
     */
    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    /**
     * 加载更多完毕
     */
    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    /**
     * 清空数据
     */
    @Override
    public void clearData() {
        // Empties the adapter's backing list directly, so a full notifyDataSetChanged is needed to
        // redraw.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 跳转到用户详情页
     *
     * @param userId 用户id
     */
    @Override
    public void jumpToUserDetail(String userId) {
        start(new UserDetailFragment(userId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, so the clicked row's user id picks the
        // detail page.
        jumpToUserDetail(this.adapter.getData().get(position).getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_follow:
                // The row's current isFollow flag goes to the presenter, which cancels the follow
                // when true and adds it when false; logged-out users get a prompt instead.
                if (LuckPetsUserManager.isLogin)
                    presenter.follow(this.adapter.getData().get(position).getUserId(), this.adapter.getData().get(position).isIsFollow(), position);
                else
                    showMsg("请先登录");
                break;
        }
    }

    /**
     * 更新关注
     *
     * @param isFollow
     * @param position
     */
    @Override
    public void showFollow(boolean isFollow, int position) {
        // Sets the follow flag on the row's record in place and redraws the whole list.
        adapter.getData().get(position).setIsFollow(isFollow);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeData(int position) {
        // Removes one row by position, so the position must still match the current data.
        adapter.remove(position);
    }
}
