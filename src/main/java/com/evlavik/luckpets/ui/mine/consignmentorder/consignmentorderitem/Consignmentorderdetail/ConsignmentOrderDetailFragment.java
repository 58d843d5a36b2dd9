/*
 * Shows the detail page of one pet transport order and the actions its current state allows. The
 * constructor supplies the state, order id and shop id. initView builds the overflow popup, hands
 * the state to the presenter and asks it to load the detail. The presenter reports back through
 * the view methods here, which fill the texts, switch sections and popup entries per state, and
 * drive dialogs and navigation. Swipe-to-refresh and a payment-result event reload data through
 * the same presenter, and popup entries and confirm dialogs share the dialog field.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ConsignmentOrderDetailBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.ApplyRefundFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;
import com.evlavik.luckpets.ui.mine.commentorder.CommentOrderFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.TypeSafer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view and as the swipe layout's refresh listener, so pulling down
 * calls onRefresh here.
 */
public class ConsignmentOrderDetailFragment extends BaseBackFragment<ConsignmentOrderDetailView, ConsignmentOrderDetailPresenter> implements ConsignmentOrderDetailView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_serviceName)
    TextView tvServiceName;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_discountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_orderCode)
    TextView tvOrderCode;
    @BindView(R.id.tv_petName)
    TextView tvPetName;
    @BindView(R.id.tv_reasonRefund)
    TextView tvReasonRefund;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_orderTimeRefund)
    TextView tvOrderTimeRefund;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_customerNeedPayPrice)
    TextView tvCustomerNeedPayPrice;
    @BindView(R.id.tv_useIntegralAccount)
    TextView tvUseIntegralAccount;
    @BindView(R.id.tv_useIntegralWorth)
    TextView tvUseIntegralWorth;
    @BindView(R.id.tv_orderNeedPayPrice)
    TextView tvOrderNeedPayPrice;
    @BindView(R.id.ll_refundOrder)
    LinearLayout llRefundOrder;
    @BindView(R.id.tv_carName)
    TextView tvCarName;
    @BindView(R.id.tv_carPhone)
    TextView tvCarPhone;
    @BindView(R.id.tv_receiveName)
    TextView tvReceiveName;
    @BindView(R.id.tv_receiveMobile)
    TextView tvReceivePhone;
    @BindView(R.id.tv_sendName)
    TextView tvSendName;
    @BindView(R.id.tv_sendMobile)
    TextView tvSendPhone;
    @BindView(R.id.tv_countDown)
    TextView tvCountDown;
    @BindView(R.id.rbtn_wechat)
    RadioButton rbtnWechat;
    @BindView(R.id.rbtn_alipay)
    RadioButton rbtnAlipay;
    @BindView(R.id.ll_payType)
    LinearLayout llPayType;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Points section, switched only by showIntegral and hideIntegral.
     */
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    /**
     * Identifiers passed to nearly every presenter call and to the pages opened from here; set
     * once in the constructor.
     */
    private String orderId;
    private String shopId;
    /**
     * Initial order state given to presenter.handleState; nothing in this class changes it.
     */
    private int state;
    /**
     * Created in initPopView together with popView and the entry layouts below; the entries are
     * looked up in popView, not bound by ButterKnife, so they stay null until initPopView runs.
     */
    PopupWindow popupWindow;
    View popView;
    LinearLayout llQuit;
    LinearLayout llRemove;
    LinearLayout llRemind;
    LinearLayout llComplete;
    LinearLayout llComment;
    LinearLayout llRefund;
    LinearLayout llProgress;
    LinearLayout llAgain;
    /**
     * Holds the most recently shown dialog; showDialog replaces it each time, and the confirm
     * listeners passed in close it through this field.
     */
    AlertDialog dialog;
    /**
     * Payment channel sent by onClickPay: 1 after rbtnWechat is tapped, 0 after rbtnAlipay; it
     * starts at 1, the rbtnWechat value.
     */
    private int payType = 1;

    /**
     * Keeps the arguments only in fields; nothing is read from a Bundle.
     */
    public ConsignmentOrderDetailFragment(int state,String orderId, String shopId) {
        this.state = state;
        this.orderId = orderId;
        this.shopId = shopId;
    }



    @Override
    public void initLazyView(Bundle saveInstanceState) {

    }

    @Override
    protected ConsignmentOrderDetailPresenter initPresenter() {
        return new ConsignmentOrderDetailPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_consignment_order_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Must run before the presenter calls, because every state method, starting with
        // hideAllPop, dereferences the popup entries created here.
        initPopView();

        // The right-hand toolbar image opens the popup; see onClickRightImg.
        setRightImgVisible(true, R.drawable.ic_more_point);
        presenter.handleState(state);
        // onRefresh repeats this same load, so a pull-down fetches the detail again with the same
        // ids.
        presenter.loadOrderDetail(orderId, shopId);

        swipe.setOnRefreshListener(this);
    }

    private void initPopView() {
        // Inflated without a parent because the view is handed to a PopupWindow, not attached to
        // the page layout.
        popView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_popup, null);
        llQuit = popView.findViewById(R.id.ll_quit);
        llRemove = popView.findViewById(R.id.ll_remove);
        llRemind = popView.findViewById(R.id.ll_remind);
        llComplete = popView.findViewById(R.id.ll_complete);
        llComment = popView.findViewById(R.id.ll_comment);
        llRefund = popView.findViewById(R.id.ll_refund);
        llProgress = popView.findViewById(R.id.ll_progress);
        llAgain = popView.findViewById(R.id.ll_again);
        // Each entry closes the popup first; the destructive ones then ask for confirmation and
        // call the presenter only from the dialog's confirm button, whose listener must also
        // dismiss the dialog itself.
        llQuit.setOnClickListener(view -> {
            popupWindow.dismiss();
            showDialog("订单取消后不可恢复，确认取消吗？", view12 -> {
                presenter.cancelOrderInfo(orderId, shopId);
                dialog.dismiss();
            });
        });
        llRemove.setOnClickListener(view -> {
            popupWindow.dismiss();
            showDialog("订单删除后不可恢复，确认删除吗？", view1 -> {
                // Passes the displayed texts, so the time is as shown and the price carries the
                // "¥" prefix added in showOrderInfo, e.g. "¥20" for a price of 20.
                presenter.remove(orderId,shopId,tvOrderTime.getText().toString(),tvCustomerNeedPayPrice.getText().toString());
                dialog.dismiss();
            });
        });
        llRemind.setOnClickListener(view -> {
            presenter.remind();
            popupWindow.dismiss();
        });
        llComplete.setOnClickListener(view -> {
            // Asks the presenter for the order code; the result arrives in showOrderCode.
            presenter.loadOrderCode(orderId);
            popupWindow.dismiss();
        });
        llComment.setOnClickListener(view -> {
            jumpToCommentOrder(orderId);
            popupWindow.dismiss();
        });
        llRefund.setOnClickListener(view -> {
            // Same texts as for removal: the shown creation time and the "¥"-prefixed customer
            // price.
            jumpToApplyRefund(orderId, shopId, tvOrderTime.getText().toString(), tvCustomerNeedPayPrice.getText().toString());
            popupWindow.dismiss();
        });
        llProgress.setOnClickListener(view -> {
            jumpToRefundProgress(orderId);
            popupWindow.dismiss();
        });
        llAgain.setOnClickListener(view -> {
            jumpToShopDetail(shopId);
            popupWindow.dismiss();
        });
        // Focusable with outside touches enabled, so a tap outside the popup closes it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    @OnClick(R.id.tv_pay)
    public void onClickPay() {
        // Sends whichever channel onPayCheck last stored.
        presenter.payOrder(payType, orderId);
    }

    /**
     * Fills every text from the loaded bean; the visible sections are switched separately by the
     * state methods.
     */
    @Override
    public void showOrderInfo(ConsignmentOrderDetailBean dataBean) {
        TypeSafer.text(tvShopName, dataBean.getTransportOrderInfo().getShopName());
        // A missing pet leaves the label with an empty name instead of failing.
        TypeSafer.text(tvPetName, "托运宠物:" + (dataBean.getPet() != null ? dataBean.getPet().getPetName() : ""));
        TypeSafer.text(tvOrderCode, dataBean.getTransportOrderInfo().getOrderId());
        TypeSafer.text(tvReasonRefund, dataBean.getTransportOrderInfo().getRefundReason());
        TypeSafer.text(tvOrderTimeRefund, dataBean.getTransportOrderInfo().getApplyRefundTime());
        TypeSafer.text(tvOrderTime, dataBean.getTransportOrderInfo().getCreateTime());
        TypeSafer.text(tvRemarks, dataBean.getTransportOrderInfo().getOrderRemark());
        TypeSafer.text(tvUseIntegralAccount, dataBean.getTransportShopOrderPriceInfo().getUseIntegralAccount() + "尾抵扣");
        // The points' money worth is shown as a deduction with a "-¥" prefix, while the totals
        // below get a plain "¥".
        TypeSafer.text(tvUseIntegralWorth, "-¥" + dataBean.getTransportShopOrderPriceInfo().getUseIntegralWorth());
        TypeSafer.text(tvCustomerNeedPayPrice, "¥" + dataBean.getTransportShopOrderPriceInfo().getCustomerNeedPayPrice());
        TypeSafer.text(tvOrderNeedPayPrice, "¥" + dataBean.getTransportShopOrderPriceInfo().getOrderNeedPayPrice());
        // Route shown as start and end joined by " - ", e.g. "A - B".
        TypeSafer.text(tvPlace, dataBean.getTransportOrderInfo().getStartPoint() + " - " + dataBean.getTransportOrderInfo().getEndPoint());
        TypeSafer.text(tvServiceName, "托运时间：" + dataBean.getTransportOrderInfo().getMayStartTime());
        TypeSafer.text(tvDiscountPrice, "¥" + dataBean.getTransportShopOrderPriceInfo().getOrderNeedPayPrice());
        TypeSafer.text(tvCarName, dataBean.getTransportOrderInfo().getLeaderName());
        TypeSafer.text(tvCarPhone, dataBean.getTransportOrderInfo().getLeaderPhone());
        // Person type 1 fills the receiver fields and type 2 the sender fields; other types are
        // skipped, and if two persons share a type the later one wins.
        for (int i = 0; i < dataBean.getPersons().size(); i++) {
            if (dataBean.getPersons().get(i).getPersonType() == 1) {
                TypeSafer.text(tvReceiveName, dataBean.getPersons().get(i).getNickname());
                TypeSafer.text(tvReceivePhone, dataBean.getPersons().get(i).getPhone());
            } else if (dataBean.getPersons().get(i).getPersonType() == 2) {
                TypeSafer.text(tvSendName, dataBean.getPersons().get(i).getNickname());
                TypeSafer.text(tvSendPhone, dataBean.getPersons().get(i).getPhone());
            }
        }
    }

    /**
     * The state methods are not called in this class; they are view callbacks. Each one sets the
     * label, clears every popup entry with hideAllPop and then re-shows only its own entries, so
     * entries from an earlier state never linger. Only this state shows the pay bar and channel
     * choice.
     */
    @Override
    public void showToBePaid() {
        showState("待付款");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llQuit.setVisibility(View.VISIBLE);
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPay.setVisibility(View.VISIBLE);
        llPayType.setVisibility(View.VISIBLE);
    }

    /**
     * Waiting for acceptance: offers remind and refund, shows the tip and hides payment.
     */
    @Override
    public void showWaitingList() {
        showState("待接单");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llQuit.setVisibility(View.GONE);
        llRefund.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llRemind.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    @Override
    public void showToBeUsed() {
        showState("待使用");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llRefund.setVisibility(View.VISIBLE);
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    @Override
    public void showGoing() {
        showState("进行中");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llComplete.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    /**
     * Awaiting evaluation: the comment entry opens CommentOrderFragment, and the reorder entry
     * opens the shop.
     */
    @Override
    public void showToBeEvaluated() {
        showState("待评价");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llComment.setVisibility(View.VISIBLE);
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    /**
     * Cancelled: only removal and reordering are offered.
     */
    @Override
    public void showCancelled() {
        showState("已取消");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llRemove.setVisibility(View.VISIBLE);
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
    }

    /**
     * Refund in progress: only the progress entry is offered, and the refund section stays hidden
     * until showRefunded.
     */
    @Override
    public void showRefunding() {
        showState("退款中");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llProgress.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    @Override
    public void showRefunded() {
        showState("已退款");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        // Only the refunded state shows the refund section with the reason and apply time.
        llRefundOrder.setVisibility(View.VISIBLE);
        llRemove.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

    /**
     * Hides all eight entries; the popup is reused across state changes, so callers must run this
     * before making their own entries visible.
     */
    @Override
    public void hideAllPop() {
        llQuit.setVisibility(View.GONE);
        llRemove.setVisibility(View.GONE);
        llRemind.setVisibility(View.GONE);
        llComplete.setVisibility(View.GONE);
        llComment.setVisibility(View.GONE);
        llRefund.setVisibility(View.GONE);
        llProgress.setVisibility(View.GONE);
        llAgain.setVisibility(View.GONE);
    }

    /**
     * Unlike the other states, this does not touch llOrder and llRefundOrder. The popup offers only
     * "再来一单", as the list's row of a finished order does.
     */
    @Override
    public void showComplete() {
        showState("已完成");
        hideAllPop();
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
    }

    /**
     * Writes the text given by the presenter unchanged; no timing or formatting happens here.
     */
    @Override
    public void showCountDown(String endTime) {
        TypeSafer.text(tvCountDown, endTime);
    }


    @Override
    public void showState(String state) {
        TypeSafer.text(tvState, state);
    }

    @Override
    public void jumpToShopDetail(String shopId) {
        start(new ShopDetailFragment(shopId));
    }

    @Override
    public void jumpToApplyRefund(String orderId, String shopId, String orderTime, String orderPrice) {
        start(new ApplyRefundFragment(orderId, shopId, orderTime, orderPrice, false));
    }

    @Override
    public void jumpToRefundProgress(String orderId) {
        // Uses the shopId field rather than a parameter, so the progress page always gets this
        // order's shop.
        start(new RefundProgressFragment(orderId, shopId, false));
    }

    /**
     * Builds a new dialog from a custom layout on each call; the title carries the message and the
     * content line is cleared.
     */
    @Override
    public void showDialog(String title, View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TypeSafer.text(tvTitle, title);
        TypeSafer.text(tvContent, "");
        // show() both creates and displays the dialog; the buttons are wired afterwards on the
        // inflated view.
        dialog = builder.show();
        cancel.setOnClickListener(v -> {
            // Cancel only closes the dialog; nothing is sent to the presenter.
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        });
        // Confirm runs the caller's listener unchanged, so that listener must dismiss the dialog.
        confirm.setOnClickListener(listener);
    }


    @Override
    public void back() {
        // Goes through pop so the countdown is stopped on this path too.
        pop();
    }

    @OnCheckedChanged({R.id.rbtn_alipay, R.id.rbtn_wechat})
    public void onPayCheck(CompoundButton button, boolean b) {
        // Only user touches count. The setChecked(false) calls below fire this listener again for
        // the other button, and this guard keeps that call from overwriting payType. Example:
        // tapping rbtnAlipay stores 0 and unchecks rbtnWechat, whose unpressed callback returns
        // here.
        if (!button.isPressed())
            return;
        switch (button.getId()) {
            case R.id.rbtn_wechat:
                payType = 1;
                rbtnAlipay.setChecked(false);
                break;
            case R.id.rbtn_alipay:
                payType = 0;
                rbtnWechat.setChecked(false);
                break;
        }
    }

    @Override
    public void pop() {
        // Stops the presenter's countdown before leaving, so it does not keep updating tvCountDown
        // after the page is gone.
        presenter.shutDownCount();
        super.pop();
    }

    @Override
    public void onClickRightImg() {
        // Drops the popup below the toolbar's right image, shifted left by 30 dp converted to
        // pixels for the screen.
        popupWindow.showAsDropDown(ivMainRight, -AutoSizeUtils.dp2px(_mActivity, 30), 0);
    }

    /**
     * Returns the hosting activity, so the presenter gets an activity context.
     */
    @Override
    public Context getContext() {
        return _mActivity;
    }

    @Override
    public void jumpToCommentOrder(String orderId) {
        start(new CommentOrderFragment(orderId, false));
    }

    @Override
    public void showOrderCode(String code) {
        // Reuses the confirm dialog with the code as its title; confirm just closes it.
        showDialog(code, view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderDetail(orderId, shopId);
    }

    @Override
    public void refreshComplete() {
        // Guarded so that a late callback does nothing when the bound field is null.
        if (swipe != null)
            swipe.setRefreshing(false);
    }

    /**
     * Shows or hides the points section only; showOrderInfo fills its texts either way.
     */
    @Override
    public void showIntegral() {
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        // The base handler runs first for every event; this class adds handling for type 11 only.
        super.onEventMainThread(event);
        // 11: payment result event
        if (event.getType() == 11){
           // Pushes RESUME into the base class's lifecycle subject before the request starts, then
           // shows loading and asks the presenter for the order's pay state.
           lifecycleSubject.onNext(FragmentEvent.RESUME);
           showLoading();
           presenter.loadOrderPayState(orderId,shopId);
        }
    }
}
