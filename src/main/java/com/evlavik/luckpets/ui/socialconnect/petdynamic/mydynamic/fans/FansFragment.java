/*
 * Shows a paged, pull-to-refresh list of fan users and implements FansView for FansPresenter.
 * initView builds the adapter, wires a pull-down swipe to a fresh load and scrolling to the end to
 * a load-more, then starts the first fresh load. The adapter's data list holds the users: the
 * presenter appends to it through showData and empties it through clearData, and follow changes
 * are written into its items by position. Tapping a row opens that user's detail, and tapping the
 * follow button asks the presenter to toggle following when logged in.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.fans;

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

public class FansFragment extends BaseBackFragment<FansView, FansPresenter>implements FansView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    UserListAdapter adapter;
    @Override
    protected int setLayout() {
        // Reuses the follow list layout, which must contain the swipe and rv ids bound above.
        return R.layout.fragment_follow;
    }

    @Override
    protected FansPresenter initPresenter() {
        return new FansPresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mRootView) {
        initFansList();

    }

    private void initFansList() {
        adapter=new UserListAdapter(new ArrayList<>(),this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        adapter.setEnableLoadMore(true);
        // Load-more passes false so the presenter appends the next page; the pull-down refresh
        // passes true to restart from page 1.
        adapter.setOnLoadMoreListener(() -> presenter.getFansUserList( false),rv);
        swipe.setOnRefreshListener(() -> presenter.getFansUserList(true));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_fans, null);
        adapter.setEmptyView(emptyView);
        // Returns true, which consumes the touch event at the swipe layout, only while a refresh
        // is running.
        swipe.setOnTouchListener((v, event) ->  swipe.isRefreshing());
        // The first load is a fresh one, which also clears the still-empty adapter.
        presenter.getFansUserList(true );
    }

    @Override
    public void showData(List<UserInfoBean> listHttpResult) {
        // Appends, so a refresh relies on clearData having emptied the list first.
        adapter.addData(listHttpResult);
    }

    @Override
    public void refreshComplete() {
        // swipe is null once the bindings are cleared, so a late reply does nothing here.
        if(swipe!=null){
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
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToUserDetail(String userId) {
        start(new UserDetailFragment(userId));
    }

    @Override
    public String setTitle() {
        return "粉丝";
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the item by position in the fragment's own adapter field.
        jumpToUserDetail(((UserInfoBean )this.adapter.getData().get(position)).getUserId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.tv_follow){
            if(LuckPetsUserManager.isLogin){
                // Passes the item's current follow flag so the presenter can choose between
                // cancelling and adding the follow.
                presenter.follow(((UserInfoBean )this.adapter.getData().get(position)).getUserId(),((UserInfoBean )this.adapter.getData().get(position)).isIsFollow(),position);
            }else{
                // When not logged in, only a login prompt is shown and no request is made.
                showMsg("请先登录");
            }
        }
    }

    @Override
    public void showFollow(boolean isFollow ,int position) {
        ((UserInfoBean )adapter.getData().get(position)).setIsFollow(isFollow);
        // Rebinds every row so the follow button of the item at position reflects the new flag.
        adapter.notifyDataSetChanged();
    }
}
