/*
 * Covers the pet-shop order detail screen from the foster and other-service lists. An unpaid order
 * fails to pay by Alipay and by WeChat, then is cancelled and deleted from its menu. A paid order
 * shows its pick-up fee and remarks and offers a refund instead of cancelling. A finished order
 * offers only "再来一单". A refunded order is deleted through the shared helper. The menu in the title
 * bar's right-hand icon changes with the order's state, and the tests read both the menu and the
 * stored order.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.mine.ServiceOrdersTest;
import com.evlavik.luckpets.ui.mine.fosterorder.FosterOrderFragment;

import org.junit.Test;

/** A pet-shop order's detail, opened from the foster orders: pay, cancel, delete. */
public class PetShopOrderDetailFragmentTest extends ServiceOrdersTest {

    @Test
    public void paymentStaysUnpaidThenTheOrderIsCancelledAndDeleted() {
        openOrders("tv_foster_order");
        // The pay button of row 0 opens the detail of unpaid order ps107.
        tapInRow(0, R.id.tv_pay);
        assertOn(PetShopOrderDetailFragment.class);
        assertEquals("待付款", app.text("tv_state"));
        assertEquals("ps107", app.text("tv_orderCode"));
        assertEquals("狗狗豪华寄养", app.text("tv_goodsName"));
        assertEquals("中型犬", app.text("tv_specsValue"));
        assertEquals("¥200.00", app.text("tv_customerNeedPayPrice"));
        // Clears older toasts, so only the payment attempts' toasts are compared.
        app.takeToasts();

        app.tap("rbtn_alipay");
        app.tap("btn_pay");
        // The wait lets the Alipay attempt fail, and both toasts are read together. Both the
        // stored status and tv_state must still show unpaid.
        app.waitSeconds(3);
        assertEquals("[正在调起支付宝支付, 支付失败]", app.takeToasts().toString());
        assertEquals(0, status("petShopOrders", "ps107"));
        assertEquals("待付款", app.text("tv_state"));

        // WeChat fails at once with the "not installed" toast.
        app.tap("rbtn_wechat");
        app.tap("btn_pay");
        assertEquals("[没有安装微信！]", app.takeToasts().toString());

        app.tap("iv_mainRight");
        app.tap("取消订单");
        app.tap("确定");
        assertEquals(6, status("petShopOrders", "ps107"));
        assertEquals("已取消", app.text("tv_state"));

        // After the cancel, the same menu offers "删除订单". Deleting removes ps107 from the store and
        // returns to the foster order list.
        app.tap("iv_mainRight");
        app.tap("删除订单");
        app.tap("确定");
        assertNull(order("petShopOrders", "ps107"));
        assertOn(FosterOrderFragment.class);
    }

    @Test
    public void paidOrderShowsItsPickUpFeeAndCanNoLongerBeCancelled() {
        openOrders("tv_foster_order");
        // A view id of 0 taps row 1 itself. That row is the paid order with pick-up.
        tapInRow(1, 0);
        assertEquals("待使用", app.text("tv_state"));
        assertEquals("¥16.00", app.text("tv_deliveryPrice"));
        assertEquals("怕打雷，晚上请留灯", app.text("tv_remarks"));
        // A paid order has no pay bar, and its menu swaps cancelling for a refund.
        assertFalse("no pay bar", app.shows("btn_pay"));
        app.tap("iv_mainRight");
        assertTrue(app.shows("申请退款"));
        assertFalse(app.shows("取消订单"));
    }

    @Test
    public void finishedOrderOffersOnlyAnotherOrder() {
        openOrders("tv_other_order");
        // Row 2 of the other-service list is a finished order.
        tapInRow(2, 0);
        assertEquals("已完成", app.text("tv_state"));
        app.tap("iv_mainRight");
        assertTrue(app.shows("再来一单"));
        // None of cancel, refund or comment may appear in the finished order's menu.
        assertFalse(app.shows("取消订单") || app.shows("申请退款") || app.shows("去评价"));
    }

    @Test
    public void refundedOrderIsDeletedFromItsDetail() {
        // With the default data, the first refunded foster order is ps106.
        deleteFirstRefundedFromItsDetail("tv_foster_order");
        assertNull(order("petShopOrders", "ps106"));
    }
}
