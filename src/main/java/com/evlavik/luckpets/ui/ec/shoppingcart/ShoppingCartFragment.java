/*
 * Shows the shopping cart screen and passes each user action to ShoppingCartPresenter, which
 * redraws the screen by calling back through the ShoppingCartView methods. Loading starts in
 * initLazyView. It runs again on pull-to-refresh, on a tap on the empty view, or on a cart-change
 * event. Each successful load replaces the list, clears the select-all box and returns the screen
 * to normal mode. Item selections flow from the adapter into onCheckedChange, where the presenter
 * recomputes the price and the button state. The confirm button then deletes or checks out,
 * depending on the presenter's edit flag.
 */
package com.evlavik.luckpets.ui.ec.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.ShoppingCartContentAdapter;
import com.evlavik.luckpets.ui.adapter.ShoppingCartTitleAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.orderconfirm.OrderConfirmFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartFragment extends BaseBackFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ShoppingCartContentAdapter.OnCheckedChangeListener {


    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv_shoppingCart)
    RecyclerView rvShoppingCart;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.rl_full)
    RelativeLayout rlFull;
    @BindView(R.id.tv_full_content)
    TextView tvFullContent;



    /**
     * Starts empty in initShoppintCart and is refilled by replaceData on each load; its selection
     * is what onClickConfirm sends to the presenter.
     */
    ShoppingCartTitleAdapter shoppingCartTitleAdapter;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // event type 13: the shopping cart changed elsewhere
        if (event.getType() == 13) {
            presenter.loadShoppingCart();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected ShoppingCartPresenter initPresenter() {
        return new ShoppingCartPresenter();
    }


    @Override
    public String setTitle() {
        return "购物车";
    }


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The right title button toggles edit mode through onClickRight; it starts with the
        // normal-mode label.
        setRightVisible(true);
        changeRightTitle("编辑");
        initShoppintCart();
    }

    private void initShoppintCart() {
        shoppingCartTitleAdapter = new ShoppingCartTitleAdapter(new ArrayList<>(), this, this);

        rvShoppingCart.setAdapter(shoppingCartTitleAdapter);
        rvShoppingCart.setLayoutManager(new LinearLayoutManager(_mActivity));


        swipe.setOnRefreshListener(() -> {
            presenter.loadShoppingCart();
        });

        // The adapter shows this view while it has no items; tapping it retries the load.
        View emptyNetWork = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        emptyNetWork.setOnClickListener(v -> {
            presenter.loadShoppingCart();
        });

        shoppingCartTitleAdapter.setEmptyView(emptyNetWork);
        // swallow touches while a refresh is running
        swipe.setOnTouchListener((v, ev) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadShoppingCart();
    }

    @Override
    public void onClickRight() {
        // Only the flag flips here; judgeShowLayout then swaps the bottom bar between
        // price/checkout and delete.
        presenter.isEditMode = !presenter.isEditMode;
        presenter.judgeShowLayout();

    }

    @Override
    public void refreshComplete() {
        // The view binding's unbind nulls swipe, so a load that finishes after the view is gone
        // must not touch it.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void showShoppingCartData(List<ShoppingCartBean.CartContentBean> cartContentBeans) {

        // This is set in code, not by a tap, so onCheckAll ignores it and the new data is not all
        // selected.
        cbAll.setChecked(false);
        shoppingCartTitleAdapter.replaceData(cartContentBeans);
    }

    @Override
    public void showEditLayout() {
        llPrice.setVisibility(View.GONE);
        TypeSafer.text(tvConfirm, "删除");
        changeRightTitle("完成");
    }

    @Override
    public void showNormalLayout() {
        llPrice.setVisibility(View.VISIBLE);
        TypeSafer.text(tvConfirm, "去结算");
        changeRightTitle("编辑");
    }

    @OnClick(R.id.tv_confirm)
    @Override
    public void onClickConfirm() {
        // The presenter's edit flag decides whether this list is deleted or sent to checkout.
        presenter.confirm(shoppingCartTitleAdapter.getSelectDatas());
    }

    @Override
    public void showPrice(float price) {
        // Uses float formatting, so a total of 28.00 shows as ¥28.0.
        TypeSafer.text(tvPrice, "¥" + price);
    }

    @Override
    public void showConfirmBtn(String content, boolean enable) {
        TypeSafer.text(tvConfirm, content);
        tvConfirm.setEnabled(enable);
        // A disabled button also gets its own background, so the state is visible.
        if (enable) {
            tvConfirm.setBackgroundResource(R.drawable.slt_buy_now);
        } else {
            tvConfirm.setBackgroundResource(R.drawable.ic_buynow_unenabled);

        }
    }

    @Override
    public void showFull(int capcity) {
        TypeSafer.text(tvFullContent, "购物车最多添加" + capcity + "件商品");
        // Stays visible until the close icon is tapped or a later load finds room in the cart.
        rlFull.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFull() {
        rlFull.setVisibility(View.GONE);

    }


    @Override
    public void jumpToOrderConfirm(List<ShoppingCartBean.CartContentBean.GoodsBean> goodsBeans, BigDecimal totalPrice) {
        // The shop id comes from the first selected item, so the list must be non-empty; in normal
        // mode the presenter keeps the button disabled while nothing is selected.
        start(new OrderConfirmFragment(goodsBeans.get(0).getShopId(),goodsBeans, totalPrice));
    }

    @OnCheckedChanged(R.id.cb_all)
    public void onCheckAll( CompoundButton buttonView, boolean isChecked) {
        // only react to the user's own taps, not to programmatic changes
        if(!buttonView.isPressed()){
            return;
        }
        // Select-all goes to the adapter; the resulting selection reaches the presenter through
        // onCheckedChange.
        shoppingCartTitleAdapter.checkAll(isChecked);
    }

    @Override
    public void onCheckedChange(List<ShoppingCartBean.CartContentBean.GoodsBean> choosedList) {
        // The adapter calls this with the currently selected goods; price and button label are
        // recomputed from scratch each time.
        presenter.calculatePrice(choosedList);
    }

    @OnClick(R.id.iv_close_full)
    public void onClickCloseFull() {
        hideFull();
    }

}
