/*
 * Shows one category of goods as a two-column staggered grid that loads more items as the user
 * scrolls. The type passed to the constructor is sent as the filter with every load. The presenter
 * fills and clears the adapter through showData, clearData, loadMoreComplete and loadMoreEnd.
 * Tapping an item opens its detail through the grandparent fragment, and tapping its cart icon
 * opens a spec popup whose confirmation asks the presenter to add the goods to the cart.
 */
package com.evlavik.luckpets.ui.ec.ecpage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.ui.adapter.EcPageListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.goodslist.goodsdetail.GoodsDetailFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.view.GoodModelPopupwindow;
import com.evlavik.luckpets.utils.SpacesGridDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EcPageFragment extends BaseBackFragment<EcPageView, EcPagePresenter> implements EcPageView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    EcPageListAdapter adapter;
    /**
     * Filter code forwarded unchanged to every loadGoodsList call; the presenter turns 1, 2 and 3
     * into its hot, seckill and new-goods flags.
     */
    private int type;
    GoodModelPopupwindow specPopupWindow;

    public EcPageFragment(int type) {
        this.type = type;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_ec_page;
    }

    @Override
    protected EcPagePresenter initPresenter() {
        return new EcPagePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initList();
        initSpecSelector();
    }

    private void initSpecSelector() {
        specPopupWindow = new GoodModelPopupwindow(_mActivity, true);
        // Dismissing the popup restores full background brightness, undoing the 0.4 dimming
        // applied when it is shown.
        specPopupWindow.setOnDismissListener(()->darkenBackgroud(1f));
    }

    private void initList() {
        adapter = new EcPageListAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.addItemDecoration(new SpacesGridDecoration(AutoSizeUtils.dp2px(_mActivity, 15)));
        adapter.setEnableLoadMore(true);
        // Scrolling near the end requests the next page without refresh, so existing rows stay and
        // the presenter's page index keeps counting up.
        adapter.setOnLoadMoreListener(() -> presenter.loadGoodsList(false, type), rv);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        // Tapping the empty view retries from page one, which clears the list first.
        emptyView.setOnClickListener(v -> presenter.loadGoodsList(true, type));
        adapter.setEmptyView(emptyView);
        // The first load runs here during initView, because initLazyView is left empty.
        presenter.loadGoodsList(true, type);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new GoodsDetailFragment(this.adapter.getData().get(position).getGoodsId()));
    }

    @Override
    public void showData(List<GoodsListBean.RecordsBean> list) {
        adapter.addData(list);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Passing true asks the adapter to hide its end-of-list footer, unlike GoodsListFragment,
        // which calls loadMoreEnd() without an argument.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // Clears the backing list in place and redraws, so a refresh starts from an empty grid
        // before page one arrives.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_toShoppingCart) {
            // The price text is built as ¥min - ¥max; for example, min 12 and max 30 give "¥12 -
            // ¥30".
            specPopupWindow.setData(this.adapter.getData().get(position).getCover(),
                    "¥" + this.adapter.getData().get(position).getMinPrice() + " - ¥" + this.adapter.getData().get(position).getMaxPrice(),
                    this.adapter.getData().get(position).getGoodsModelList(), null);
            // The confirm callback looks up the goods id at the captured position when it fires,
            // then passes that id with the chosen model id and count to the presenter.
            specPopupWindow.show(rootView, (modelId, count) -> presenter.addShoppingCart(this.adapter.getData().get(position).getGoodsId(), modelId, count));
            darkenBackgroud(0.4f);
        }
    }
}
