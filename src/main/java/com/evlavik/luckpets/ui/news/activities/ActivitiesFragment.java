/*
 * Shows activities as a two-column, paged grid with pull-to-refresh. The presenter fetches pages
 * and drives the list through the ActivitiesView callbacks, and tapping an item opens its activity
 * page in a web fragment. The list is built only in initLazyView, which also requests the first
 * page; initView just hides the title.
 */
package com.evlavik.luckpets.ui.news.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.ActivitiesAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesGridDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesFragment extends BaseBackFragment<ActivitiesView, ActivitiesPresenter> implements ActivitiesView, BaseQuickAdapter.OnItemClickListener {
    ActivitiesAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Type 1 events reload the list from the first page.
        if (event.getType() == 1)
            presenter.loadMessage(true);
    }

    @Override
    protected ActivitiesPresenter initPresenter() {
        return new ActivitiesPresenter();
    }



    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        hideTitle();
        initList();
    }

    private void initList() {
        adapter = new ActivitiesAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        rv.addItemDecoration(new SpacesGridDecoration(AutoSizeUtils.dp2px(_mActivity,15)));
        adapter.setFooterViewAsFlow(true);
        adapter.setEnableLoadMore(true);
        adapter.setFooterViewAsFlow(true);
        // Scrolling to the footer asks for the next page, while pulling down restarts from page
        // one.
        adapter.setOnLoadMoreListener(() -> presenter.loadMessage(false), rv);
        swipe.setOnRefreshListener(() -> presenter.loadMessage(true));
        adapter.setOnItemClickListener(this);
        // swallow touches while a refresh is running
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
        presenter.loadMessage(true);
    }

    @Override
    public void showData(List<ActivitiesBean.RecordsBean> data) {
        // New records are appended, so a refresh depends on clearData running first, which the
        // presenter does.
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        if (swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Passing true ends paging and hides the load-more footer instead of showing an end
        // notice.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // Empties the adapter's own data list in place and then redraws, so the grid shows nothing
        // until the next page arrives.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_activities;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false, so this page never consumes back presses.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The grandparent is the MainFragment: this page sits in NewsFragment's pager, and
        // NewsFragment is itself a child of MainFragment. Any other nesting fails the cast.
        MainFragment mainFragment= (MainFragment) (MainFragment)  ActivitiesFragment.this.getParentFragment().getParentFragment();
        mainFragment.startBrotherFragment(new WebFragment(this.adapter.getData().get(position).getActivityUrl(),false,null));
    }

    @Override
    public String setTitle() {
        // No title text is needed, since the title bar is hidden.
        return null;
    }
}
