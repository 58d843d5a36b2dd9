/*
 * Shows a searchable, sortable single-column goods list with pull-to-refresh and load-more paging,
 * filtered by the search word, category codes and pet type given to the constructor. Every query
 * goes through presenter.loadGoodsList with the current sortType and searchWord fields, so sort
 * and search changes update those fields first and then reload from page one. The first load
 * happens in initLazyView. Each tap on the price button flips the price sort between two values,
 * and each item's cart icon opens a spec popup that adds the chosen model to the cart.
 */
package com.evlavik.luckpets.ui.ec.goodslist;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.ui.adapter.GoodsListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.goodslist.goodsdetail.GoodsDetailFragment;
import com.evlavik.luckpets.ui.ec.shoppingcart.ShoppingCartFragment;
import com.evlavik.luckpets.ui.view.GoodModelPopupwindow;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseBackFragment<GoodsListView, GoodsListPresenter> implements GoodsListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rbtn_price)
    RadioButton rbtnPrice;
    @BindView(R.id.rbtn_sales)
    RadioButton rbtnSales;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * onClickSortPrice sets only 2 or 3, and user presses on the other two buttons set 0 or 1; the
     * constructor may set any value.
     */
    private int sortType;// 排序方式 (0-综合,1-销量,2-价格降序,3-价格升序)
    private String searchWord;
    /**
     * These nullable filters are kept as given and forwarded on every load.
     */
    private Integer rootCode;
    private Integer branchCode;
    private Integer petType;
    /**
     * When true, the search box gets focus and the soft keyboard during setup.
     */
    private boolean isShowSoftPut;
    GoodsListAdapter adapter;
    GoodModelPopupwindow specPopupWindow;

    public GoodsListFragment(String searchWord, Integer rootCode, Integer branchCode, Integer petType,Integer sortType, boolean isShowSoftPut) {
        this.searchWord = searchWord;
        this.rootCode = rootCode;
        this.branchCode = branchCode;
        this.petType = petType;
        this.isShowSoftPut = isShowSoftPut;
        // A null sortType becomes 0, so the field always holds a plain int.
        if(sortType==null){
            this.sortType = 0;
        }else {
            this.sortType = sortType;
        }
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected GoodsListPresenter initPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initRbtn();
        initGoodsList();
        initSpecSelector();
        initSearch();
    }

    private void initRbtn() {
        // Only the sales sort is preselected; any other starting value leaves the buttons as the
        // layout defines them, although the query still uses that value.
        if(sortType==1){
            rbtnSales.setChecked(true);
        }
    }

    private void initSearch() {
        if (isShowSoftPut) {
            focusSearch();
        }
        TypeSafer.text(etSearch,searchWord);
        // The keyboard action stores the typed text as the new searchWord, reloads from page one
        // and hides the keyboard; returning true marks the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            searchWord = v.getText().toString();
            presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType);
            hideSoftInput();
            return true;
        });
    }

    private void initSpecSelector() {
        specPopupWindow = new GoodModelPopupwindow(_mActivity, true);
        specPopupWindow.setOnDismissListener(()->darkenBackgroud(1f));
    }

    private void initGoodsList() {
        adapter = new GoodsListAdapter(new ArrayList<>(), this);
        rvGoods.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvGoods.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        rvGoods.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more and refresh read the fields at call time, so both use the latest sort and
        // search word.
        adapter.setOnLoadMoreListener(() -> presenter.loadGoodsList(false, rootCode, sortType, searchWord, branchCode, petType), rvGoods);
        swipe.setOnRefreshListener(() -> presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        emptyView.setOnClickListener(v -> presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType));
        adapter.setEmptyView(emptyView);
        // While a refresh runs, the listener returns true and consumes touches on the swipe
        // layout; otherwise touches pass through.
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first load happens here, once the lazy view is ready, rather than in initView.
        presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Detail opens on this fragment's own stack with start, unlike the grid page, which goes
        // through MainFragment.
        start(new GoodsDetailFragment(this.adapter.getData().get(position).getGoodsId()));
    }

    @Override
    public void showData(List<GoodsListBean.RecordsBean> list) {
        adapter.addData(list);
    }

    @Override
    public void refreshComplete() {
        // swipe is checked for null because unbind clears the bound views and this callback can
        // arrive after that.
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
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.iv_toShoppingCart)
    public void jumpToShoppingCart() {
        start(new ShoppingCartFragment());
    }

    @Override
    public void focusSearch() {
        // Focus is enabled before it is requested, so the field can take focus even if the layout
        // made it non-focusable, and then the keyboard is shown for it.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.findFocus();
        showSoftInput(etSearch);
    }

    @OnClick(R.id.iv_backGoodsList)
    public void onClickBack() {
        pop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_toShoppingCart) {
            // The price text is built as ¥min - ¥max; for example, min 5 and max 9 give "¥5 - ¥9".
            specPopupWindow.setData(this.adapter.getData().get(position).getCover(),
                    "¥" + this.adapter.getData().get(position).getMinPrice() + " - ¥" + this.adapter.getData().get(position).getMaxPrice(),
                    this.adapter.getData().get(position).getGoodsModelList(), null);
            specPopupWindow.show(rootView, (modelId, count) -> presenter.addShoppingCart(this.adapter.getData().get(position).getGoodsId(), modelId, count));
            darkenBackgroud(0.4f);
        }
    }

    @OnCheckedChanged({R.id.rbtn_smart, R.id.rbtn_price, R.id.rbtn_sales})
    public void onRadioCheck(CompoundButton compoundButton, boolean isCheck) {
        ((RadioButton) compoundButton).setTypeface(isCheck ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // Only a user press goes on to reload, so checks set from code change the typeface but
        // load nothing.
        if(!compoundButton.isPressed()){
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.rbtn_smart:
                if (isCheck) {
                    // Choosing another sort puts the neutral sort icon back on the price button.
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_price_sort);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbtnPrice.setCompoundDrawables(null, null, drawable, null);
                    sortType = 0;
                    presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType);
                }
                break;
            case R.id.rbtn_sales:
                if (isCheck) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_price_sort);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rbtnPrice.setCompoundDrawables(null, null, drawable, null);
                    sortType = 1;
                    presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType);
                }
                break;
            // Price sort is left to onClickSortPrice, because a click arrives even when the button
            // is already checked, which is what lets the direction flip.
            case R.id.rbtn_price:
                // price sorting is handled in onClickSortPrice
                break;
        }
    }

    @OnClick(R.id.rbtn_price)
    public void onClickSortPrice() {
        Drawable drawable = null;
        // From 3 the next tap gives 2, and from any other value it gives 3, so the first price tap
        // always selects 3 and later taps alternate between 2 and 3.
        if (sortType == 3) {
            sortType = 2;
            drawable = getResources().getDrawable(R.drawable.ic_sort_price__high);
        } else {
            sortType = 3;
            drawable = getResources().getDrawable(R.drawable.ic_sort_price__low);
        }
        // Bounds are set here because setCompoundDrawables draws the drawable at its current
        // bounds and does not size it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbtnPrice.setCompoundDrawables(null, null, drawable, null);
        presenter.loadGoodsList(true, rootCode, sortType, searchWord, branchCode, petType);
    }
}
