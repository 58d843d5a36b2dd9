/*
 * Runs the order confirmation screen for a set of cart goods and a price handed in through the
 * constructor. It drives a presenter that loads the default address, asks the server for an
 * integral deduction and submits the order. initView seeds the presenter's two totals with the
 * passed price before the first calculation, so the server is asked about the full amount. The
 * presenter calls back through the view methods here to switch between the address panels, show or
 * hide the integral row, and show the struck-through original price. Toggling the integral
 * checkbox reruns the calculation, and tapping pay hands the remark, goods and checkbox state to
 * the presenter, which opens order details on success.
 */
package com.evlavik.luckpets.ui.ec.orderconfirm;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.ui.adapter.OrderConfirmAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.orderdetail.OrderDetailFragment;
import com.evlavik.luckpets.ui.mine.setting.address.AddressFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.TypeSafer;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class OrderConfirmFragment extends BaseBackFragment<OrderConfirmView, OrderConfirmPresenter> implements OrderConfirmView {
    @BindView(R.id.tv_distributionMode)
    TextView tvDistributionMode;
    @BindView(R.id.rl_addressContent)
    RelativeLayout rlAddressContent;
    @BindView(R.id.tv_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_mobile)
    TextView tvReceiveMobile;
    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goodsTotalPrice)
    TextView tvGoodsTotalPrice;
    @BindView(R.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.rl_addressEmpty)
    RelativeLayout rlAddressEmpty;

    private String shopId;
    private List<ShoppingCartBean.CartContentBean.GoodsBean> datas;
    /**
     * Cart total passed in; initView calls floatValue on it, so it must not be null.
     */
    BigDecimal price;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.tv_integralDescription)
    TextView tvIntegralDescription;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    OrderConfirmAdapter adapter;

    /**
     * Arguments are kept only in fields rather than a Bundle, so they exist only on this instance.
     */
    public OrderConfirmFragment(String shopId, List<ShoppingCartBean.CartContentBean.GoodsBean> datas, BigDecimal price) {
        this.shopId = shopId;
        this.datas = datas;
        this.price = price;
    }

    @Override
    protected OrderConfirmPresenter initPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public void initView(Bundle saveInstanceState, View view) {
        // Both totals must be set before calculateIntegral, which sends totalOriginalPrice; in the
        // other order the request would carry the presenter's initial zero.
        presenter.totalDiscountPrice = price;
        presenter.totalOriginalPrice = price;
        // Marks the original price as crossed out; it only becomes visible when showTotalPrice
        // finds a discount.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Fills both totals at once so the screen shows the undiscounted amount before the
        // integral response arrives.
        showPrice(price.floatValue());
        presenter.calculateIntegral();
        initGoodsList();
        presenter.loadAddress();
    }

    /**
     * The list gets no nested scrolling and no focus, so it does not take scroll gestures or
     * initial focus inside the page; requireNonNull throws if the RecyclerView has no item
     * animator.
     */
    private void initGoodsList() {
        adapter = new OrderConfirmAdapter(datas, this);
        rvGoods.setAdapter(adapter);
        rvGoods.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvGoods.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    @Override
    public void showPrice(float price) {
        // The float is concatenated directly, so 12.5f shows as "¥12.5" and 12f as "¥12.0".
        TypeSafer.text(tvGoodsTotalPrice, "¥" + price);
        TypeSafer.text(tvPrice, "¥" + price);
    }

    @Override
    public void showTotalPrice(float price,float originPrice) {
        TypeSafer.text(tvPrice, "¥" + price);

        // Exact float comparison: with price 90 and originPrice 100 the struck "¥100.0" is shown,
        // and with equal values it is hidden.
        if(price!=originPrice){
            TypeSafer.text(tvOriginalPrice, "¥" + originPrice);
            showOriginalPrice();
        }else{
            hideOriginalPrice();
        }
    }

    @OnClick(R.id.rl_address)
    @Override
    public void jumpToAddress() {
        // The request code -87 must match the check in onFragmentResult, or the chosen address is
        // ignored.
        startForResult(new AddressFragment(1), -87);
    }

    @Override
    public void showAddress(AddressBean bean) {
        rlAddressContent.setVisibility(View.VISIBLE);
        rlAddressEmpty.setVisibility(View.GONE);

        TypeSafer.text(tvReceiveName, bean.getReceiverName());
        TypeSafer.text(tvReceiveMobile, bean.getReceiverPhone());
        // Joined with single spaces in province, city, district, detail order, the same format the
        // presenter puts into the order.
        TypeSafer.text(tvReceiveAddress, bean.getReceiverProvince() + " " + bean.getReceiverCity() + " " + bean.getReceiverDistrict() + " " + bean.getReceiverAddress());
    }

    @Override
    public void showAddressEmpty() {
        rlAddressContent.setVisibility(View.GONE);
        rlAddressEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_pay)
    @Override
    public void onClickPay() {
        // The presenter also reads the checkbox itself through isIntegralCheck to choose the
        // prices, so both come from this one box.
        presenter.addOrder(etRemarks.getText().toString(), datas, cbIntegral.isChecked());
    }

    @Override
    public void jumpToOrderDetail(String orderId) {
        // Replaces this fragment, so going back from the order detail does not return to a
        // confirmation that was already submitted.
        startWithPop(new OrderDetailFragment(orderId, true));
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order_confirm;
    }

    @Override
    public String setTitle() {
        return "确认订单";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the address request with result -86 is handled; its Bundle must hold an AddressBean
        // under "key_address". Writing it into the presenter makes addOrder use the address the
        // user picked instead of the loaded default.
        if (requestCode == -87 && resultCode == -86) {
            AddressBean addressBean = (AddressBean) data.getSerializable("key_address");
            presenter.addressBean = addressBean;
            showAddress(addressBean);
        }
    }

    @Override
    public void showIntegral(int account, String worth) {
        // Count and money text come straight from the server response.
        TypeSafer.text(tvIntegralDescription, "可用" + account + "尾抵扣" + worth + "元");
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @Override
    public void checkIntegral(boolean isUse) {
        // setChecked notifies the change listener only when the state actually changes, so
        // unchecking an already-unchecked box does not start another calculation.
        cbIntegral.setChecked(isUse);
    }

    @Override
    public boolean isIntegralCheck() {
        return cbIntegral.isChecked();
    }

    /**
     * Every change, including one made through checkIntegral, asks the server again rather than
     * subtracting locally; the presenter then reads the new checkbox state.
     */
    @OnCheckedChanged(R.id.cb_integral)
    public void onChangeIntegral(CompoundButton view, boolean isCheck) {
        presenter.calculateIntegral();
    }

    @Override
    public void showOriginalPrice() {
        tvOriginalPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOriginalPrice() {
        tvOriginalPrice.setVisibility(View.GONE);
    }

}
