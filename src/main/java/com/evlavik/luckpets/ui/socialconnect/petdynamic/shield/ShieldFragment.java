/*
 * Lists blocked users with pull-to-refresh, load-more paging and an unblock action on each row,
 * backed by ShieldPresenter. The swipe and load-more listeners call loadShieldUsers with true or
 * false, and the presenter answers through the ShieldView methods here, which feed a
 * ShieldAdapter. Unblocking goes through a confirm dialog and records the user in pendingUnblocks,
 * keyed by row index. removeData later uses that record to find the row by user id and drop it.
 * Tapping a row opens that user's detail page.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.shield;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShieldBean;
import com.evlavik.luckpets.ui.adapter.ShieldAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.evlavik.luckpets.utils.DialogUtil;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShieldFragment extends BaseBackFragment<ShieldView,ShieldPresenter>
        implements ShieldView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    ShieldAdapter adapter;
    /**
     * Maps the row index sent to cancelShieldUser to the user id that was at that index at the
     * time. removeData deletes the entry once it uses it.
     */
    private final SparseArray<String> pendingUnblocks = new SparseArray<>();
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int setLayout() {
        return R.layout.fragment_shield;
    }

    @Override
    protected ShieldPresenter initPresenter() {
        return new ShieldPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initList();
    }

    private void initList(){
        // The adapter starts with an empty list and is filled only through showData.
        adapter = new ShieldAdapter(new ArrayList<>(),this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(()->{
            presenter.loadShieldUsers(false);
        },rv);
        swipe.setOnRefreshListener(() -> {
            presenter.loadShieldUsers(true);
        });
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_shield, null);
        adapter.setEmptyView(emptyView);
        // Returning true while a refresh runs consumes touch events, so the list can be neither
        // scrolled nor tapped until the refresh ends.
        rv.setOnTouchListener((v, event) -> {
            return swipe.isRefreshing();
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first load runs lazily as a refresh, which resets paging to page 1 and clears the
        // list.
        presenter.loadShieldUsers(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String userId = this.adapter.getData().get(position).getUserId();
        jumpToUserDetail(userId);
    }

    @Override
    public void showData(List<ShieldBean.RecordsBean> recordsBeans) {
        // Pages are appended rather than replaced; a refresh empties the list first through
        // clearData.
        adapter.addData(recordsBeans);
    }

    @Override
    public void refreshComplete() {
        // swipe is null once the view bindings are cleared, and a response can still arrive after
        // that.
        if (swipe!=null) swipe.setRefreshing(false);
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
    public String setTitle() {
        return "屏蔽";
    }

    @Override
    public void jumpToUserDetail(String userId) {
        start(new UserDetailFragment(userId));
    }

    @Override
    public void removeData(int postion) {
        // The index serves only as a key into pendingUnblocks. The row is found again by user id
        // because rows may have shifted since the dialog was confirmed. If the user is no longer
        // listed, nothing is removed.
        String userId = pendingUnblocks.get(postion);
        pendingUnblocks.remove(postion);
        int index = indexOfUser(userId);
        if (index >= 0) adapter.remove(index);
    }

    private int indexOfUser(String userId) {
        List<ShieldBean.RecordsBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(userId, data.get(i).getUserId())) return i;
        }
        return -1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The user is captured at click time; the row is looked up again when the dialog is confirmed.
        String userId = this.adapter.getData().get(position).getUserId();
        DialogUtil.showConfirmlDialog(_mActivity, "解除用户屏蔽后可正常查看该用户动态",
                ()->{
                    // Returns without sending a request if the user's row disappeared while the
                    // dialog was open, for example after a refresh.
                    int index = indexOfUser(userId);
                    if (index < 0) return;
                    pendingUnblocks.put(index, userId);
                    presenter.cancelShieldUser(userId,index);
                });
    }
}
