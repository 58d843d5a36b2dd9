/*
 * Shows a two-column list of activities, filtered by a search keyword and by a type picked in a
 * right-side drawer. Every reload path calls presenter.loadActivities with true, which resets
 * paging and clears the list: the first lazy show, a swipe, a search action and a filter change.
 * Scrolling to the end calls it with false, which appends the next page instead. The presenter
 * reports back through the ActivitiesView callbacks, and keyword and activityType are the filter
 * state passed on every call.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesBean;
import com.evlavik.luckpets.ui.adapter.ActivitiesAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail.ActivitiesDetailFragment;
import com.evlavik.luckpets.utils.SpacesGridDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ActivitiesFragment extends BaseBackFragment<ActivitiesView,ActivitiesPresenter> implements ActivitiesView, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.draweLayout)
    DrawerLayout drawerLayout;
    ActivitiesAdapter adapter;
    /**
     * Replaced only when the user submits a search in etSearch; the value is then reused by later
     * swipes, load-more calls and filter changes.
     */
    String keyword = "";

    // Activity type filter: 0 all, 1 party, 2 match, 3 classroom
    int activityType = 0;


    @Override
    protected int setLayout() {
        return R.layout.fragment_activities;
    }

    @Override
    protected ActivitiesPresenter initPresenter() {
        return new ActivitiesPresenter();
    }

    @Override
    public String setTitle() {
        return "\u66f4\u591a\u6d3b\u52a8";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initList();
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first request waits for the lazy-show hook and passes true, so paging starts at page
        // 1 on an empty list.
        presenter.loadActivities(true,activityType,keyword);
    }

    private void initList() {
        adapter = new ActivitiesAdapter(new ArrayList<>(),this);
        rv.setAdapter(adapter);
        // Two columns stacked vertically, so items of different heights do not leave gaps in a
        // row.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Spacing is given as 15dp and converted to pixels for the current screen density.
        rv.addItemDecoration(new SpacesGridDecoration(AutoSizeUtils.dp2px(_mActivity,15)));
        View emptyV = LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty,null);
        adapter.setEmptyView(emptyV);
        adapter.setFooterViewAsFlow(true);
        adapter.setEnableLoadMore(true);
        // Fires when the list scrolls to its end; passing false keeps the presenter's page index,
        // so the rows are appended.
        adapter.setOnLoadMoreListener(() -> presenter.loadActivities(false,activityType,keyword),rv);
        swipe.setOnRefreshListener(() -> presenter.loadActivities(true,activityType,keyword));
        adapter.setOnItemClickListener(this);
        // Swallow touches while a refresh is running
        swipe.setOnTouchListener((v, event) -> {
            return swipe.isRefreshing();
        });
    }


    @Override
    public void showData(List<ActivitiesBean.RecordsBean> data) {
        // Appends rather than replaces; a reset shows fresh rows only because the presenter calls
        // clearData before requesting.
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is set to null by unbind, and a network result can still arrive after the view is
        // torn down.
        if (swipe!=null){
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Tells the adapter there are no more pages, so scrolling to the end stops triggering
        // load-more.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // Empties the adapter's own list in place and redraws everything, which brings back the
        // empty view set in initList.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_screen)
    @Override
    public void onClickScreen() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }else {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up in the field adapter's data and opens the detail screen for that
        // activity's id.
        start(new ActivitiesDetailFragment(this.adapter.getData().get(position).getActivityId()));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs for any editor action on the search box; the text replaces keyword and triggers a
        // full reload, and returning true marks the action as handled.
        keyword = v.getText().toString();
        presenter.loadActivities(true,activityType,keyword);
        hideSoftInput();
        return true;
    }

    /**
     * Applies the activity type chosen in the filter drawer and reloads the list.
     */
    @OnCheckedChanged({R.id.rbtn_all,R.id.rbtn_party,R.id.rbtn_match,R.id.rbtn_classroom})
    public void onRadioCheck(CompoundButton button,boolean checked){
        // Only changes from a button the user is pressing go on, so check changes made from code
        // do not trigger a reload.
        if (!button.isPressed()){
            return;
        }
        switch (button.getId()){
            case R.id.rbtn_all:
                // activityType changes only when the button became checked; the numbers follow the
                // mapping on the field.
                if (checked){
                    activityType = 0;
                }
                break;
            case R.id.rbtn_party:
                if (checked){
                    activityType = 1;
                }
                break;
            case R.id.rbtn_match:
                if (checked){
                    activityType = 2;
                }
                break;
            case R.id.rbtn_classroom:
                if (checked){
                    activityType = 3;
                }
                break;
            default:break;
        }
        // Reloads from page 1 with the new type, then closes the drawer if it is still open.
        presenter.loadActivities(true,activityType,keyword);
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }
}
