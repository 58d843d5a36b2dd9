/*
 * Shows the user's coin records in a paged list with pull-to-refresh. CoinDetailPresenter picks
 * the page, empties the list through clearData, then calls showData, loadMoreEnd or
 * loadMoreComplete, and refreshComplete. The first load starts when the view is built, not in
 * initLazyView.
 */
package com.evlavik.luckpets.ui.mine.coin.coindetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CoinDetailBean;
import com.evlavik.luckpets.ui.adapter.CoinDetailAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailFragment extends BaseBackFragment<CoinDetailView, CoinDetailPresenter> implements CoinDetailView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    CoinDetailAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_coin_detail;
    }

    @Override
    protected CoinDetailPresenter initPresenter() {
        return new CoinDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View parent) {
        initList();
    }

    @Override
    public String setTitle() {
        return "我的积分";
    }


    /**
     * 初始化列表
     */
    private void initList() {
        // The adapter starts empty and only grows through addData. A refresh empties it through
        // clearData before page one arrives.
        adapter = new CoinDetailAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        adapter.setEnableLoadMore(true);
        // Reaching the adapter's load-more row asks for the next page. Passing false keeps the
        // presenter's page counter and the rows already shown.
        adapter.setOnLoadMoreListener(() -> presenter.loadCoinDetail(false), rv);
        swipe.setOnRefreshListener(() -> presenter.loadCoinDetail(true));

        // Returning true consumes the touch, so the list cannot scroll or trigger load-more while
        // a refresh runs.
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());


        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        // Tapping the empty placeholder retries from page one.
        emptyView.setOnClickListener(v -> presenter.loadCoinDetail(true));
        adapter.setEmptyView(emptyView);
        presenter.loadCoinDetail(true);
    }


    @Override
    public void showData(List<CoinDetailBean.RecordsBean> records) {
        adapter.addData(records);
    }

    @Override
    public void refreshComplete() {
        // The binding's unbind sets swipe to null, and this guards replies that arrive after that.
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
        // getData is the list the adapter displays, so it is cleared in place and then every row
        // is redrawn.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

}
