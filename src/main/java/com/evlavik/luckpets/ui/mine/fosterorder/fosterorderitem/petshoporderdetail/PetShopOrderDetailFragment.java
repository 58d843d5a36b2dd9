/*
 * Shows one pet-shop order: its prices, shop, customer, pet, goods specs, refund details and
 * status, plus a drop-down menu of order actions. The state passed in at construction goes to the
 * presenter in initView, and the first load happens in initLazyView; both pull-to-refresh and an
 * event of type 11 reload data through the presenter. The presenter drives the screen through the
 * view methods here, which set texts and toggle sections. Each status method first hides every
 * menu row and then shows only the actions for that status. Menu actions either ask for
 * confirmation in a shared dialog and then call the presenter, or open another fragment.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetShopDetailBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.adapter.SpecsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.ApplyRefundFragment;
import com.evlavik.luckpets.ui.mine.applyrefund.refundprogress.RefundProgressFragment;
import com.evlavik.luckpets.ui.mine.commentorder.CommentOrderFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Function : 宠物店订单详情
 */
public class PetShopOrderDetailFragment
        extends BaseBackFragment<PetShopOrderDetailView, PetShopOrderDetailPresenter>
        implements PetShopOrderDetailView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_remarks)
    LinearLayout llRemarks;
    @BindView(R.id.rv_specs)
    RecyclerView rvSpecs;

    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.tv_deliveryPrice)
    TextView tvDeliveryPrice;

    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_payType)
    LinearLayout llPayType;
    @BindView(R.id.tv_useIntegralAccount)
    TextView tvUseIntegralAccount;
    @BindView(R.id.tv_useIntegralWorth)
    TextView tvUseIntegralWorth;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_orderCode)
    TextView tvOrderCode;
    @BindView(R.id.tv_masterPhone)
    TextView tvMasterPhone;
    @BindView(R.id.tv_masterName)
    TextView tvMastername;
    @BindView(R.id.tv_petName)
    TextView tvPetName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_refundOrder)
    LinearLayout llRefundOrder;
    @BindView(R.id.tv_orderTimeRefund)
    TextView tvOrderTimeRefund;
    @BindView(R.id.tv_reasonRefund)
    TextView tvReasonRefund;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_countDown)
    TextView tvCountDown;
    @BindView(R.id.tv_orderNeedPayPrice)
    TextView tvOrderNeedPayPrice;
    @BindView(R.id.tv_customerNeedPayPrice)
    TextView tvCustomerNeedPayPrice;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rbtn_wechat)
    RadioButton rbtnWechat;
    @BindView(R.id.rbtn_alipay)
    RadioButton rbtnAlipay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    /**
     * Popup content view, inflated once in initPopView, which also looks up the eight action rows
     * below from it.
     */
    View popView;
    PopupWindow popupWindow;

    /**
     * Action rows inside the popup; the status methods toggle their visibility, so they must exist
     * before the presenter reports a status.
     */
    LinearLayout llQuit;
    LinearLayout llRemove;
    LinearLayout llRemind;
    LinearLayout llComplete;
    LinearLayout llComment;
    LinearLayout llRefund;
    LinearLayout llProgress;
    LinearLayout llAgain;

    /**
     * Status code from the constructor, handed to presenter.handleState once in initView.
     */
    private int state;
    // 0 zfb ,1 wx
    private int payType = 1;
    /**
     * The order and shop ids are passed to every presenter call and navigation made from this
     * screen.
     */
    private String orderId;
    private String shopId;

    /**
     * The dialog most recently opened by showDialog; confirm listeners close it through this field
     * rather than through a local reference.
     */
    AlertDialog dialog;

    SpecsAdapter specsAdapter;

    /**
     * Takes the status code and both ids directly, so the fragment can only be created with all
     * three known.
     */
    public PetShopOrderDetailFragment(int state, String orderId, String shopId) {
        this.state = state;
        this.orderId = orderId;
        this.shopId = shopId;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Only events of type 11 matter here: RESUME is pushed into the lifecycle subject, a
        // spinner is shown, and the order's payment state is reloaded.
        if (event.getType() == 11) {
            lifecycleSubject.onNext(FragmentEvent.RESUME);
            showLoading();
            presenter.loadOrderPayState(orderId, shopId);
        }
    }

    @Override
    protected PetShopOrderDetailPresenter initPresenter() {
        return new PetShopOrderDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // The popup is built before handleState because the status methods change rows inside it
        // and would otherwise hit unset fields.
        initPopView();
        // The right toolbar icon opens the action popup, see onClickRightImg.
        setRightImgVisible(true, R.drawable.ic_more_point);
        presenter.handleState(state);
        swipe.setOnRefreshListener(this);

        initSpecs();
    }

    private void initSpecs() {
        specsAdapter = new SpecsAdapter(new ArrayList<>());
        // ExpandedLinearLayoutManager together with disabled nested scrolling lets the spec list
        // scroll as part of the page instead of inside its own area.
        rvSpecs.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        // The 4 dp gap between spec rows is converted to pixels for the current screen.
        rvSpecs.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 4)));
        rvSpecs.setAdapter(specsAdapter);
        // Nested scrolling and focus are switched off, and change animations are disabled so that
        // replaceData does not make rows flicker.
        rvSpecs.setNestedScrollingEnabled(false);
        rvSpecs.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvSpecs.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    private void initPopView() {
        // Inflated with no parent, so it gets its size from the popup's WRAP_CONTENT parameters.
        popView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_popup, null);

        llQuit = popView.findViewById(R.id.ll_quit);
        llRemove = popView.findViewById(R.id.ll_remove);
        llRemind = popView.findViewById(R.id.ll_remind);
        llComplete = popView.findViewById(R.id.ll_complete);
        llComment = popView.findViewById(R.id.ll_comment);
        llRefund = popView.findViewById(R.id.ll_refund);
        llProgress = popView.findViewById(R.id.ll_progress);
        llAgain = popView.findViewById(R.id.ll_again);

        // Cancel closes the popup first and then asks for confirmation; the order is cancelled
        // only when the dialog's confirm view is tapped.
        llQuit.setOnClickListener(v -> {
            popupWindow.dismiss();
            showDialog("订单取消后不可恢复，确认取消吗？", v1 -> {
                presenter.cancelOrderInfo(orderId, shopId);
                dialog.dismiss();
            });
        });

        llRemove.setOnClickListener(v -> {
            popupWindow.dismiss();
            showDialog("订单删除后不可恢复，确认删除吗？", v1 -> {
                // The time and amount are read back from the text views, so the amount keeps its
                // currency prefix: a need-pay price of 58 arrives as "¥58".
                presenter.remove(orderId, shopId, tvOrderTime.getText().toString(),
                        tvCustomerNeedPayPrice.getText().toString());
                dialog.dismiss();
            });
        });

        llRemind.setOnClickListener(v -> {
            presenter.remind();
            popupWindow.dismiss();
        });

        llComplete.setOnClickListener(v -> {
            presenter.loadOrderCode(orderId);
            popupWindow.dismiss();
        });

        llComment.setOnClickListener(v -> {
            jumpToCommentOrder(orderId);
            popupWindow.dismiss();
        });

        llRefund.setOnClickListener(v -> {
            // Same as remove: the refund screen gets the displayed creation time and the
            // "¥"-prefixed need-pay text.
            jumpToApplyRefund(orderId, shopId, tvOrderTime.getText().toString(),
                    tvCustomerNeedPayPrice.getText().toString());
            popupWindow.dismiss();
        });

        llProgress.setOnClickListener(v -> {
            jumpToRefundProgress(orderId, shopId);
            popupWindow.dismiss();
        });

        llAgain.setOnClickListener(v -> {
            jumpToShopDetail(shopId);
            popupWindow.dismiss();
        });

        // A focusable popup with outside touch enabled closes when the user taps outside it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // First data load; onRefresh makes the same call.
        presenter.loadOrderDetail(orderId, shopId);
    }

    @Override
    public void showOrderInfo(PetShopDetailBean bean) {
        // The integral amount is followed by a fixed suffix and the worth gets a minus and
        // currency sign, so 100 and 5 show as "100尾抵扣" and "-¥5".
        TypeSafer.text(tvUseIntegralAccount, bean.getUseIntegralAccount() + "尾抵扣");
        TypeSafer.text(tvUseIntegralWorth, "-¥" + bean.getUseIntegralWorth());

        TypeSafer.text(tvCustomerNeedPayPrice, "¥" + bean.getNeedPayPrice());
        TypeSafer.text(tvOrderNeedPayPrice, "¥" + bean.getOrderPrice());
        TypeSafer.text(tvAddress, bean.getShopAddress());
        TypeSafer.text(tvName, bean.getShopName());
        TypeSafer.text(tvMastername, bean.getCustomerNickname());
        TypeSafer.text(tvMasterPhone, bean.getCustomerPhone());
        TypeSafer.text(tvPetName, bean.getPetName());
        // String.valueOf turns the order id into text whether it is a number or an object.
        TypeSafer.text(tvOrderCode, String.valueOf(bean.getOrderId()));
        TypeSafer.text(tvGoodsName, bean.getOrderName());
        TypeSafer.text(tvGoodsPrice, "¥" + bean.getShopPrice());
        TypeSafer.text(tvOrderTimeRefund, bean.getApplyRefundTime());
        TypeSafer.text(tvReasonRefund, bean.getRefundReason());
        TypeSafer.text(tvOrderTime, bean.getCreateTime());
        TypeSafer.text(tvRemarks, bean.getOrderRemark());
    }

    /**
     * Sends the current payType (1 by default) chosen through onPayCheck.
     */
    @OnClick(R.id.btn_pay)
    public void onClickPay() {
        presenter.payOrder(payType, orderId);
    }

    @Override
    public void showToBePaid() {
        // Only this status shows the pay button and the pay-type choice; the others hide both.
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

    @Override
    public void showWaitingList() {
        showState("待接单");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        // In this status the user can request a refund or send a reminder; the tip is visible.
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
        // Refund and buy-again are offered, with the tip visible.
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
        // Only the complete action is offered, which asks the presenter for the order code.
        showState("进行中");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.GONE);
        llComplete.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);

    }

    @Override
    public void showToBeEvaluated() {
        // Comment and buy-again are offered, with the tip visible.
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

    @Override
    public void showCancelled() {
        // A cancelled order can only be removed or ordered again.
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

    @Override
    public void showRefunding() {
        // Only the refund-progress row is offered; the refund details block stays hidden.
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
        // Only this status reveals the refund time and reason block; removing the order is
        // offered.
        showState("已退款");
        hideAllPop();
        llOrder.setVisibility(View.VISIBLE);
        llRefundOrder.setVisibility(View.VISIBLE);
        llRemove.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
    }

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

    @Override
    public void showComplete() {
        // Unlike the other status methods, this one does not change the order or refund blocks.
        showState("已完成");
        hideAllPop();
        llAgain.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        llPayType.setVisibility(View.GONE);
    }

    @Override
    public void showCountDown(String countDown) {
        TypeSafer.text(tvCountDown, countDown);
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
    public void jumpToApplyRefund(String orderId, String shopId, String time, String needPay) {
        start(new ApplyRefundFragment(orderId, shopId, time, needPay, true));
    }

    @Override
    public void jumpToRefundProgress(String orderId, String shopId) {
        start(new RefundProgressFragment(orderId, shopId, true));
    }

    @Override
    public void showDialog(String title, View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        TypeSafer.text(tvTitle, title);
        // The content line is cleared so that only the title carries the message.
        TypeSafer.text(tvContent, "");

        dialog = builder.show();

        // Cancel closes the dialog only if it is still showing, so a second tap does nothing.
        tvCancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Confirm runs the caller's listener as given; that listener must close the dialog itself,
        // as every caller here does.
        tvConfirm.setOnClickListener(listener);
    }

    @OnCheckedChanged({R.id.rbtn_wechat, R.id.rbtn_alipay})
    public void onPayCheck(CompoundButton button, boolean isChecked) {
        // setChecked on the other button fires this handler again; the isPressed check skips those
        // calls, so only a real tap changes payType.
        if (!button.isPressed()) return;
        switch (button.getId()) {
            case R.id.rbtn_wechat:
                payType = 1;
                rbtnAlipay.setChecked(false);
                break;
            case R.id.rbtn_alipay:
                payType = 0;
                rbtnWechat.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickRightImg() {
        // The popup opens below the right toolbar icon, moved 30 dp to the left after conversion
        // to pixels.
        popupWindow.showAsDropDown(ivMainRight, -AutoSizeUtils.dp2px(_mActivity, 30), 0);
    }

    @Override
    public Context getContext() {
        return _mActivity;
    }

    @Override
    public void back() {
        // The back action goes through pop, so the countdown is stopped on both paths.
        pop();
    }

    @Override
    public void pop() {
        // The presenter's countdown is shut down before the fragment leaves the stack.
        presenter.shutDownCount();
        super.pop();
    }

    @Override
    public void jumpToCommentOrder(String orderId) {
        start(new CommentOrderFragment(orderId, true));
    }

    @Override
    public void showOrderCode(String orderCode) {
        // Reuses the confirm dialog with the order code as its title; confirm only closes it.
        showDialog(orderCode, view -> dialog.dismiss());
    }

    @Override
    public void onRefresh() {
        presenter.loadOrderDetail(orderId, shopId);
    }

    @Override
    public void refreshComplete() {
        // The null check skips the call when the layout is not bound.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void showSpecs(PetShopGoodsDetailBean.EntryListBean sku) {
        // Replaces the whole spec list with the SKU's spu-sku entries instead of appending to it.
        specsAdapter.replaceData(sku.getSpuSkuList());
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
    public void showDelivery(String fee) {
        // The fee is shown with a currency prefix, so "12" becomes "¥12", and the delivery row is
        // made visible.
        TypeSafer.text(tvDeliveryPrice, "¥" + fee);
        llDelivery.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDelivery() {
        llDelivery.setVisibility(View.GONE);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_foster_order_detail;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }
}
