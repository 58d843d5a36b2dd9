/*
 * Lists shops page by page for a given service and search type. It offers pull-to-refresh,
 * load-more paging, a tap-to-retry empty view and five sort buttons. Every reload goes through
 * ShopListPresenter.loadShops: true restarts at the first page, and false appends the next page.
 * The presenter calls back through ShopListView to append rows, clear them and end the loading
 * states. Tapping a row opens ShopDetailFragment for that shop's id.
 */
package com.evlavik.luckpets.ui.service.shoplist;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.config.GlobalConstants;
import com.evlavik.luckpets.ui.adapter.ShopsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShopListFragment extends BaseBackFragment<ShopListView, ShopListPresenter> implements ShopListView,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rvShops;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    ShopsAdapter shopsAdapter;

    private int shopType;//服务类型
    private int searchType;//搜索类型
    /**
     * Changes only in onRadioCheck, and every later load sends the current value, including
     * load-more.
     */
    private int sortType = GlobalConstants.SORT_DEFAULT;//排序类型

    public ShopListFragment(int shopType, int searchType) {
        this.shopType = shopType;
        this.searchType = searchType;
    }

    @Override
    protected ShopListPresenter initPresenter() {
        return new ShopListPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public String setTitle() {
        return "店铺";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initShops();


    }

    private void initShops() {

        shopsAdapter = new ShopsAdapter(new ArrayList<>(), this);
        rvShops.setAdapter(shopsAdapter);
        rvShops.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvShops.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));

        //设置上拉加载监听和下拉刷新监听
        shopsAdapter.setEnableLoadMore(true);
        // Passes false, so the presenter keeps its page index and appends the new rows.
        shopsAdapter.setOnLoadMoreListener(() -> {
            presenter.loadShops(shopType, searchType, false, sortType);
        }, rvShops);
        swipe.setOnRefreshListener(() -> {
            presenter.loadShops(shopType, searchType, true, sortType);
        });
        shopsAdapter.setOnItemClickListener(this);

        // Shown when the adapter has no rows, for example after a failed first load. Tapping it
        // retries from page 1.
        View network = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        network.setOnClickListener(view -> {
            presenter.loadShops(shopType, searchType, true, sortType);
        });

        shopsAdapter.setEmptyView(network);

        // Returning true consumes the touch, so the list ignores touches while the refresh spinner
        // is showing.
        rvShops.setOnTouchListener((v, event) -> swipe.isRefreshing());


    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadShops(shopType, searchType, true, sortType);
    }


    @Override
    public void showData(List<ShopListBean.RecordsBean> data) {
        // Appends rather than replaces. A refresh relies on the presenter having called clearData
        // before it sends the request.
        shopsAdapter.addData(data);

    }

    @Override
    public void refreshComplete() {
        // unbind sets swipe to null, so this check guards calls made after the views are released.
        if (swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        shopsAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        shopsAdapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Empties the adapter's own backing list in place, then redraws all rows.
        shopsAdapter.getData().clear();
        shopsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        // position indexes the adapter's data list directly to find the tapped shop's id.
        start(new ShopDetailFragment(shopsAdapter.getData().get(position).getShopId()));

    }

    /**
     * 选择排序
     */
    @OnCheckedChanged({R.id.rbtn_default, R.id.rbtn_score, R.id.rbtn_price, R.id.rbtn_nearby, R.id.rbtn_sale})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        // Checked-state changes made without a press, such as changes from code, stop here and
        // trigger no reload.
        if (!compoundButton.isPressed()) return;
        switch (compoundButton.getId()) {

            case R.id.rbtn_default:
                if (isChecked)
                    sortType = GlobalConstants.SORT_DEFAULT;
                break;
            case R.id.rbtn_nearby:
                if (isChecked)
                    sortType = GlobalConstants.SORT_NEARBY;
                break;
            case R.id.rbtn_price:
                if (isChecked)
                    sortType = GlobalConstants.SORT_PRICE;
                break;
            case R.id.rbtn_sale:
                if (isChecked)
                    sortType = GlobalConstants.SORT_SALE;
                break;
            case R.id.rbtn_score:
                if (isChecked)
                    sortType = GlobalConstants.SORT_SCORE;
                break;
        }
        // For example, pressing the price button sets SORT_PRICE, clears the list and fetches page
        // 1 with that sort.
        presenter.loadShops(shopType, searchType, true, sortType);
    }
}
