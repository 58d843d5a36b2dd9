/*
 * Paged list of activities the user has joined. It has pull-to-refresh and load-more, and opening
 * a row shows that activity's details. The presenter drives paging through the view callbacks:
 * clearData on refresh, showData appending each page, then loadMoreEnd or loadMoreComplete and
 * refreshComplete. initView must build the adapter before the lazy first load can deliver data.
 */
package com.evlavik.luckpets.ui.mine.joinactivities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.ui.adapter.JoinActivitiesAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail.ActivitiesDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JoinActivitiesFragment extends BaseBackFragment<JoinActivitiesView, JoinActivitiesPresenter> implements JoinActivitiesView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    JoinActivitiesAdapter adapter;


    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first fetch is a refresh, so it starts at page 1 on a cleared list.
        presenter.loadData(true);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // Starts with an empty list, and each page is appended through showData.
        adapter = new JoinActivitiesAdapter(new ArrayList<>(), this);

        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(10));
        ((SimpleItemAnimator) Objects.requireNonNull(rv.getItemAnimator())).setSupportsChangeAnimations(false);
        adapter.setEnableLoadMore(true);
        // Shown whenever the adapter data is empty, including right after a refresh clears it.
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(this);
        // Scrolling to the bottom requests the next page without clearing what is already shown.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadData(false);
        }, rv);
        rv.setAdapter(adapter);

        // Returning true consumes every touch while a refresh is running, so the list cannot be
        // scrolled or tapped mid-refresh.
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());
        swipe.setOnRefreshListener(() -> {
            presenter.loadData(true);
        });
    }

    @Override
    public void showData(List<ActivitiesBean.RecordsBean> recordsBeans) {
        // Appends to the existing rows rather than replacing them, so a refresh relies on
        // clearData having run first.
        adapter.addData(recordsBeans);
    }

    @Override
    protected JoinActivitiesPresenter initPresenter() {
        return new JoinActivitiesPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_join_activities;
    }

    @Override
    public String setTitle() {
        return "参与活动";
    }

    @Override
    public void refreshComplete() {
        // The null check covers a response that arrives after the binding has cleared the swipe
        // field.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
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
        // Clears the adapter's backing list in place and then redraws everything.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToActivitiesDetail(String activityId) {
        start(new ActivitiesDetailFragment(activityId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, so it must match the rows currently
        // shown.
        jumpToActivitiesDetail(this.adapter.getData().get(position).getActivityId());
    }
}
