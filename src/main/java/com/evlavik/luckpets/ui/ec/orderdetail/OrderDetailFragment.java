/*
 * Shows one order's details and lets the user pay for it, phone the contact number or open a chat
 * with customer service. The fragment asks its presenter for the order by orderId when it is first
 * lazily shown. The presenter answers through the view methods: showOrderInfo, showGoodsList and
 * showAddress fill in the text, and hideAllPayState with the show* methods set which rows are
 * visible for the order's state. The pay popup is built in initView and can be opened at once, by
 * the pay button or by the presenter. Whichever pay type is picked goes back to
 * presenter.payOrder.
 */
package com.evlavik.luckpets.ui.ec.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.OrderDetailAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.view.PayPopupwindow;
import com.evlavik.luckpets.utils.TypeSafer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.rong.imkit.RongIM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailFragment extends BaseBackFragment<OrderDetailView, OrderDetailPresenter> implements OrderDetailView {
    /**
     * Set only by the constructor and passed to the presenter for every detail load, pay-state
     * reload and payment.
     */
    private String orderId;
    @BindView(R.id.tv_name)
    TextView tvAddressName;
    @BindView(R.id.tv_mobile)
    TextView tvAddressMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distributionMode)
    TextView tvDistributionMode;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    OrderDetailAdapter adapter;
    PayPopupwindow payWindow;
    /**
     * When true, initPayWindow opens the pay popup as soon as the view is built, before any order
     * detail has loaded.
     */
    private boolean isShowPayWindow;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_sendTime)
    TextView tvSendTime;
    @BindView(R.id.tv_dealTime)
    TextView tvDealTime;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.v_linePrice)
    View vLinePrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_useIntegralAccount)
    TextView tvUseIntegralAccount;
    @BindView(R.id.tv_useIntegralWorth)
    TextView tvUseIntegralWorth;
    @BindView(R.id.tv_orderNeedPayPrice)
    TextView tvOrderNeedPayPrice;
    @BindView(R.id.tv_customerNeedPayPrice)
    TextView tvCustomerNeedPayPrice;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    /**
     * Stays null until the phone row is tapped; it is kept so that onBackPressedSupport can
     * dismiss an open sheet.
     */
    PromptDialog dialog;


    /**
     * For event type 11 the handler first pushes RESUME into the lifecycle subject, then shows
     * loading and asks the presenter to reload this order's pay state. Every other type reaches
     * only the super handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            case 11:
                lifecycleSubject.onNext(FragmentEvent.RESUME);
                showLoading();
                presenter.loadOrderPayState(orderId);
                break;
        }
    }

    /**
     * Both values are kept in plain fields; nothing here puts them into an arguments bundle.
     */
    public OrderDetailFragment(String orderId, boolean isShowPayWindow) {
        this.orderId = orderId;
        this.isShowPayWindow = isShowPayWindow;
    }

    @Override
    protected OrderDetailPresenter initPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initGoodsList();
    }

    private void initGoodsList() {
        // The adapter starts with an empty list, and showGoodsList later swaps in the order's
        // goods.
        adapter = new OrderDetailAdapter(new ArrayList<>(),this);
        rvGoods.setAdapter(adapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(_mActivity));

        // Called here so that payWindow exists before anything can call showPayWindow, whether
        // from the pay button, the presenter or the isShowPayWindow flag.
        initPayWindow();
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {
        // The detail request waits for lazy init, so it is sent only once the fragment is first
        // shown, not while the views are being built.
        presenter.getOrderDetail(orderId);
    }

    private void initPayWindow() {
        payWindow = new PayPopupwindow(_mActivity);
        // Dismissing restores the window alpha to 1, which undoes the 0.4 dim that showPayWindow
        // applies.
        payWindow.setOnDismissListener(() -> darkenBackgroud(1f));
        if (isShowPayWindow) {
            showPayWindow(orderId);
        }
    }

    @Override
    @OnClick(R.id.tv_phone)
    public void onClickPhone() {
        dialog = new PromptDialog(_mActivity);
        // Both action buttons open the dialer with presenter.connectPhone, read at tap time. If
        // the presenter has not set it yet, the label and the number show whatever the field
        // holds.
        PromptButton button1 = new PromptButton("呼叫   "+presenter.connectPhone, clicked -> jumptoTelPhone());
        button1.setTextColor(Color.parseColor("#4A4A50"));
        button1.setTextSize(18);
        PromptButton button = new PromptButton("拨打电话", clicked -> jumptoTelPhone());
        button.setTextSize(18);
        button.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#4A4A50"));
        cancel.setTextSize(18);
        // The cancel button has no listener, so it only closes the sheet. The sheet is shown with
        // an empty title.
        dialog.showAlertSheet("", false, cancel, button1, button);
    }

    @Override
    @OnClick(R.id.tv_connectService)
    public void onClickConnectService() {
        // The presenter decides what happens next, and may call back jumpToConversation.
        presenter.judgeDataFromIM();
    }


    @Override
    public void showGoodsList(List<OrderDetailBean.GoodsBean> goods) {
        adapter.replaceData(goods);
    }

    @Override
    public void showOrderInfo(OrderDetailBean data) {
        TypeSafer.text(tvUseIntegralAccount, data.getUseIntegralAccount()+"尾抵扣");
        TypeSafer.text(tvUseIntegralWorth, "-¥"+data.getUseIntegralWorth());
        TypeSafer.text(tvCustomerNeedPayPrice, "¥"+data.getCustomerNeedPayPrice());
        TypeSafer.text(tvOrderNeedPayPrice, "¥"+data.getOrderNeedPayPrice());
        TypeSafer.text(tvDistributionMode, data.getDeliveryMethod());
        // tvPrice shows the same amount as tvCustomerNeedPayPrice, but passed through BigDecimal
        // to float, so trailing zeros drop (12.50 shows as ¥12.5). A value that BigDecimal cannot
        // parse throws here.
        TypeSafer.text(tvPrice, "¥" + new BigDecimal(data.getCustomerNeedPayPrice()).floatValue());
        TypeSafer.textNotEmpty(tvRemarks, data.getOrderRemark());
        TypeSafer.text(tvIntegral, "交易茸贝：获得" + data.getOrderIntegral() + "积分");
        TypeSafer.text(tvOrderId, "订单编号：" + data.getOrderId());
        TypeSafer.text(tvCreateTime, "创建时间：" + data.getCreateTime());
        TypeSafer.text(tvPayTime, "付款时间：" + data.getPayDate());
        TypeSafer.text(tvSendTime, "发货时间：" + data.getDeliveryTime());
        TypeSafer.text(tvDealTime, "成交时间：" + data.getReceiveTime());
        // Only for status 7 or 8 does the send-time row depend on the data: it is hidden when
        // deliveryTime is empty and shown otherwise. For other statuses its visibility is left to
        // the state methods.
        if(data.getOrderStatus()==7||data.getOrderStatus()==8){
            if(TextUtils.isEmpty(data.getDeliveryTime()))
            tvSendTime.setVisibility(View.GONE);
            else
                tvSendTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPayWindow(String orderId) {
        // Each pay-type choice calls payOrder with that type and the orderId given here. The
        // background is dimmed only after the popup is shown.
        payWindow.show(rootView, payType -> presenter.payOrder(payType, orderId));
        darkenBackgroud(.4f);
    }

    @Override
    public Context getContext() {
        return _mActivity;
    }

    @Override
    public void showToBeSend() {
        // Each show* state method only switches particular rows on or off. Rows it does not touch
        // keep whatever visibility earlier calls left; hideAllPayState resets all of them to GONE.
        tvIntegral.setVisibility(View.GONE);
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToBeReceive() {
        tvIntegral.setVisibility(View.GONE);
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
        tvSendTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCanceled() {
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefunding() {
        tvIntegral.setVisibility(View.GONE);
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
    }
    @Override
    public void showRefunded() {
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
        // The refunded state shows the pay time but hides the deal time.
        tvDealTime.setVisibility(View.GONE);
    }

    @Override
    public void showCompleted() {
        tvOrderId.setVisibility(View.VISIBLE);
        tvIntegral.setVisibility(View.GONE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
        tvSendTime.setVisibility(View.VISIBLE);
        tvDealTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToBePaid() {
        tvOrderId.setVisibility(View.VISIBLE);
        tvCreateTime.setVisibility(View.VISIBLE);
        // Of all the state methods, only this one shows the price line and the price block.
        vLinePrice.setVisibility(View.VISIBLE);
        llPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAgreeRefund() {
        // The send time is hidden here even though showOrderInfo filled it in.
        tvSendTime.setVisibility(View.GONE);
        tvOrderId.setVisibility(View.VISIBLE);
        tvIntegral.setVisibility(View.GONE);
        tvCreateTime.setVisibility(View.VISIBLE);
        tvPayTime.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideAllPayState() {
        // Hides all eight state-dependent rows, including the price block.
        tvOrderId.setVisibility(View.GONE);
        tvIntegral.setVisibility(View.GONE);
        tvCreateTime.setVisibility(View.GONE);
        tvPayTime.setVisibility(View.GONE);
        tvSendTime.setVisibility(View.GONE);
        tvDealTime.setVisibility(View.GONE);
        vLinePrice.setVisibility(View.GONE);
        llPrice.setVisibility(View.GONE);
    }

    @Override
    @OnClick(R.id.tv_pay)
    public void onClickPay() {
        // Reopens the popup for the same orderId every time, so it can be shown again after being
        // dismissed.
        showPayWindow(orderId);
    }

    @Override
    public void jumpToConversation(String pushVal, String token) {
        RongIM.getInstance().startPrivateChat(_mActivity, token, pushVal);
    }


    @Override
    public void jumptoTelPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed, and the user still has to start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+presenter.connectPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void showAddress(OrderDetailBean.PersonsBean personsBean) {
        TypeSafer.text(tvAddressName, personsBean.getNickname());
        TypeSafer.text(tvAddressMobile, personsBean.getPhone());
        TypeSafer.text(tvAddress, personsBean.getAddress());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void showIntegral() {
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes the phone sheet, if one was ever created, before the normal back handling runs.
        if (dialog != null) {
            dialog.dismiss();
        }

        return super.onBackPressedSupport();

    }
}
