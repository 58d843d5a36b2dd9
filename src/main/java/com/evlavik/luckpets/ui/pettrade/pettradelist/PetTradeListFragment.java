/*
 * Shows the paged trade list with swipe-to-refresh, load-more at the bottom and a tap on a row
 * that opens the trade's detail. The presenter keeps the page counter: a refresh (true) clears the
 * adapter and asks for page 1, and load-more (false) asks for the next page. Each page arrives
 * through showData and is appended. The spinner and load-more footer are then settled through
 * refreshComplete, loadMoreComplete or loadMoreEnd. Kind and type are fixed at construction and
 * passed unchanged with every request.
 */
package com.evlavik.luckpets.ui.pettrade.pettradelist;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.ui.adapter.PetTradeListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.pettrade.pettradedetail.PetTradeDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * The full, paged list behind one of the pet-trade home's "more" links: the trades of one pet
 * kind and trade type, newest first (0 means all kinds / all types).
 */
public class PetTradeListFragment extends BaseBackFragment<PetTradeListView, PetTradeListPresenter> implements PetTradeListView, BaseQuickAdapter.OnItemClickListener {

    SwipeRefreshLayout swipe;
    RecyclerView rv;
    PetTradeListAdapter adapter;

    private final int petKind;
    private final int petTradeType;

    /**
     * For example, (2, 3, 1) lists kind 2 with type 1, while (2, 3, 0) keeps the given type 3.
     */
    public PetTradeListFragment(int petKind, int petTradeType, int status) {
        this.petKind = petKind;
        // Status 1 (the 线上销售 link) asks for the trades for sale.
        this.petTradeType = status == 1 ? 1 : petTradeType;
    }

    @Override
    protected PetTradeListPresenter initPresenter() {
        return new PetTradeListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        swipe = view.findViewById(R.id.swipe);
        rv = view.findViewById(R.id.rv);
        adapter = new PetTradeListAdapter(new ArrayList<>(), this);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 1)));
        rv.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Passing rv lets the adapter watch the list's scrolling. false keeps the presenter's page
        // index, so the next page is fetched and appended.
        adapter.setOnLoadMoreListener(() -> presenter.loadPetTradeList(false, petKind, petTradeType), rv);
        swipe.setOnRefreshListener(() -> presenter.loadPetTradeList(true, petKind, petTradeType));
        adapter.setOnItemClickListener(this);
        // The adapter shows this view when it holds no rows; tapping it retries as a full refresh
        // from page 1.
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        emptyView.setOnClickListener(v -> presenter.loadPetTradeList(true, petKind, petTradeType));
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // Sent as a refresh, so the first request resets the presenter's index to 1 and clears any
        // rows.
        presenter.loadPetTradeList(true, petKind, petTradeType);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_trade_list;
    }

    @Override
    public String setTitle() {
        return "宠物交易";
    }

    @Override
    public void showData(List<PetTradeListBean.RecordsBean> data) {
        // Appends rather than replaces, so pages pile up in order; only clearData empties the
        // list.
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is set only in initView, so a result arriving before then must not touch it.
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
        // true makes the "no more data" footer disappear instead of showing it at the end of the
        // list.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // The adapter's own backing list is emptied in place, so the next addData starts at row 0.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data directly; the field is used because the parameter of
        // the same name shadows it.
        jumpToPetTradeDetail(this.adapter.getData().get(position).getPetTradeId());
    }

    @Override
    public void jumpToPetTradeDetail(String petTradeId) {
        start(new PetTradeDetailFragment(petTradeId));
    }
}
