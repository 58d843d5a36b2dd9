/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's service orders once booked (BookingApi makes them and answers their detail): pet-shop
 * orders ("petShopOrders", foster and other services) and consignment orders ("transportOrders")
 * listed by status, cancelled, deleted, paid (the billing services answer unpaid, so an order stays
 * 待付款 until it lapses or is cancelled), refunded and commented once; the pick-up and return legs
 * of a pet-shop order with delivery ("deliveries").
 *
 * Order status: 0 待付款, 1 待接单, 2 待使用, 3 进行中, 4 待评价, 5 已完成, 6 已取消, 7 退款中,
 * 8 已退款; the lists ask for 10 to get every order. An unpaid order is cancelled when the 15
 * minutes the detail screens count down have passed.
 */
final class ServiceOrderApi {
    static final String PET_SHOP = "petShopOrders";
    static final String TRANSPORT = "transportOrders";
    static final int ALL = 10;
    static final int UNPAID = 0;
    static final int WAITING = 1;
    static final int TO_BE_USED = 2;
    static final int GOING = 3;
    static final int TO_BE_EVALUATED = 4;
    static final int COMPLETE = 5;
    static final int CANCELLED = 6;
    static final int REFUNDING = 7;
    static final int REFUNDED = 8;
    static final long PAY_MILLIS = 15 * 60 * 1000L;

    private ServiceOrderApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/petShop/order/page", c -> page(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/cancel", c -> cancel(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/delete", c -> delete(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/orderCode", c -> orderCode(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/alipay/payParam/get", c -> alipay(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/payState", c -> payState(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/refund", c -> refund(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/refund/process", c -> refundProcess(st, c, PET_SHOP));
        s.on("v2/custom/petShop/order/comment/first", c -> comment(st, c, PET_SHOP));
        s.on("v2/custom/transportShop/order/page", c -> page(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/cancel", c -> cancel(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/delete", c -> delete(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/orderCode", c -> orderCode(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/alipay/payParam/get", c -> alipay(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/payState", c -> payState(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/refund", c -> refund(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/refund/process", c -> refundProcess(st, c, TRANSPORT));
        s.on("v2/custom/transportShop/order/comment/first", c -> comment(st, c, TRANSPORT));
        // WeChat's prepay serves both kinds (the consignment detail pays through it too)
        s.on("v2/custom/petShop/order/pay", c -> weChatPrepay(st, c));
        s.on("v2/custom/petShop/delivery/come/info", c -> delivery(st, c, "come"));
        s.on("v2/custom/petShop/delivery/back/info", c -> delivery(st, c, "back"));
    }

    /**
     * An unpaid order whose time to pay has run out is cancelled, and the points it used go back
     * to its user.
     */
    static void lapse(Store st, JSONObject order) {
        if (order.getIntValue("orderStatus") != UNPAID) {
            return;
        }
        long created;
        try {
            created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")).getTime();
        } catch (ParseException e) {
            return;
        }
        if (System.currentTimeMillis() - created > PAY_MILLIS) {
            cancelled(st, order);
        }
    }

    private static void cancelled(Store st, JSONObject order) {
        order.put("orderStatus", CANCELLED);
        JSONObject user = st.find("users", "userId", order.getString("userId"));
        user.put("integral", user.getIntValue("integral") + order.getIntValue("useIntegralAccount"));
    }

    /**
     * The user's orders of a status (10: all), newest first, paged; pet-shop orders of the asked
     * goods type only (foster 10000001, other services 10000000).
     */
    static JSONObject page(Store st, Call c, String orders) {
        String userId = c.user().getString("userId");
        int status = c.num("orderStatus", ALL);
        Integer type = PET_SHOP.equals(orders) ? c.body.getInteger("orderType") : null;
        List<JSONObject> found = st.where(orders, o -> userId.equals(o.getString("userId"))
                && (type == null || type == o.getIntValue("orderType")));
        found.forEach(o -> lapse(st, o));
        found.removeIf(o -> status != ALL && status != o.getIntValue("orderStatus"));
        found.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : found) {
            JSONObject r = new JSONObject(true);
            for (String key : new String[]{"orderId", "orderType", "orderStatus", "shopId", "shopName", "shopCover",
                    "orderPrice", "createTime", "hasDelivery"}) {
                r.put(key, o.get(key));
            }
            // the lists read times; a pet-shop order is booked for days
            r.put("startTime", time(o.getString("startTime")));
            r.put("endTime", time(o.getString("endTime")));
            rows.add(r);
        }
        return c.page(rows);
    }

    private static String time(String day) {
        return day != null && day.length() == 10 ? day + " 00:00:00" : day;
    }

    static Object cancel(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        if (order.getIntValue("orderStatus") != UNPAID) {
            throw new StubServer.Fail("400", "只有待付款的订单可以取消");
        }
        cancelled(st, order);
        return null;
    }

    static Object delete(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        int status = order.getIntValue("orderStatus");
        if (status != COMPLETE && status != CANCELLED && status != REFUNDED) {
            throw new StubServer.Fail("400", "进行中的订单不能删除");
        }
        st.list(orders).remove(order);
        return null;
    }

    /** The code the shop checks to close a paid order in service; made once per order. */
    static JSONObject orderCode(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        int status = order.getIntValue("orderStatus");
        if (status != TO_BE_USED && status != GOING) {
            throw new StubServer.Fail("400", "订单不在服务中，没有服务码");
        }
        if (order.getString("orderCode") == null) {
            order.put("orderCode", String.format("%08d", Math.floorMod(order.getString("orderId").hashCode() * 31L + 7, 100000000L)));
        }
        JSONObject data = new JSONObject(true);
        data.put("orderCode", order.getString("orderCode"));
        return data;
    }

    private static JSONObject unpaid(JSONObject order) {
        if (order.getIntValue("orderStatus") != UNPAID) {
            throw new StubServer.Fail("400", "订单不是待付款状态");
        }
        return order;
    }

    /** The order string Alipay's app payment is handed. */
    static JSONObject alipay(Store st, Call c, String orders) {
        JSONObject order = unpaid(BookingApi.userOrder(st, c, orders));
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.getString("orderId"));
        biz.put("total_amount", order.getString("needPayPrice"));
        biz.put("subject", order.getString("orderName"));
        JSONObject data = new JSONObject(true);
        data.put("orderInfo", "app_id=luckpets&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz.toJSONString());
        return data;
    }

    /** WeChat's prepay for an unpaid pet-shop or consignment order. */
    static JSONObject weChatPrepay(Store st, Call c) {
        String orderId = c.need("orderId", "订单不存在");
        JSONObject order = unpaid(BookingApi.userOrder(st, c, st.find(PET_SHOP, "orderId", orderId) != null ? PET_SHOP : TRANSPORT));
        long time = System.currentTimeMillis() / 1000;
        JSONObject data = new JSONObject(true);
        data.put("partnerId", "luckpets");
        data.put("prepayId", "wx" + orderId + time);
        data.put("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        data.put("timestamp", String.valueOf(time));
        data.put("sign", Integer.toHexString((orderId + order.getString("needPayPrice") + time).hashCode()));
        return data;
    }

    /** 0 no such order, 1 waiting for payment, 2 paid, 3 failed (the order was cancelled). */
    static JSONObject payState(Store st, Call c, String orders) {
        String userId = c.user().getString("userId");
        JSONObject order = st.find(orders, "orderId", c.str("orderId"));
        int state;
        if (order == null || !userId.equals(order.getString("userId"))) {
            state = 0;
        } else {
            lapse(st, order);
            int status = order.getIntValue("orderStatus");
            state = status == UNPAID ? 1 : status == CANCELLED ? 3 : 2;
        }
        JSONObject data = new JSONObject(true);
        data.put("payState", state);
        return data;
    }

    /** A paid order the shop has not begun (待接单, 待使用) goes to 退款中 with the user's reason. */
    static Object refund(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        String reason = c.need("refundReason", "请选择退款原因");
        int status = order.getIntValue("orderStatus");
        if (status != WAITING && status != TO_BE_USED) {
            throw new StubServer.Fail("400", "当前订单状态不能申请退款");
        }
        order.put("orderStatus", REFUNDING);
        order.put("refundReasonType", c.num("refundReasonType", 0));
        order.put("refundReason", reason);
        order.put("complainContent", c.str("complainContent"));
        order.put("applyRefundTime", ShopApi.now());
        return null;
    }

    /**
     * The refund's steps: applied (with its time), the shop's answer, the money back; the current
     * step is the shop's while the refund waits, the last once refunded.
     */
    static JSONObject refundProcess(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        int status = order.getIntValue("orderStatus");
        if (status != REFUNDING && status != REFUNDED) {
            throw new StubServer.Fail("400", "该订单没有退款申请");
        }
        boolean done = status == REFUNDED;
        String account = order.getString("payChannel") == null ? "原支付账户" : order.getString("payChannel");
        String reason = order.getString("refundReason");
        if (order.getString("complainContent") != null && !order.getString("complainContent").trim().isEmpty()) {
            reason = reason + "，" + order.getString("complainContent");
        }
        JSONArray steps = new JSONArray();
        steps.add(step(1, "提交申请", "退款申请已提交，原因：" + reason, order.getString("applyRefundTime")));
        steps.add(step(2, "商家处理", done ? "商家已同意退款" : "等待商家处理", done ? order.getString("refundTime") : null));
        steps.add(step(3, "退款完成", done ? "¥" + order.getString("needPayPrice") + "已退回" + account : "退款将原路退回" + account,
                done ? order.getString("refundTime") : null));
        JSONObject data = new JSONObject(true);
        data.put("refundPrice", order.getString("needPayPrice"));
        data.put("refundAccountName", account);
        data.put("refundReason", reason);
        data.put("createTime", order.getString("applyRefundTime"));
        data.put("currentProcessType", done ? 3 : 2);
        data.put("refundProcessList", steps);
        return data;
    }

    private static JSONObject step(int type, String title, String description, String time) {
        JSONObject s = new JSONObject(true);
        s.put("processType", type);
        s.put("title", title);
        s.put("description", description);
        s.put("activeTime", time);
        return s;
    }

    /** The first comment of a finished order: stars and words, shown among the shop's comments. */
    static Object comment(Store st, Call c, String orders) {
        JSONObject order = BookingApi.userOrder(st, c, orders);
        if (order.getIntValue("orderStatus") != TO_BE_EVALUATED) {
            throw new StubServer.Fail("400", "该订单当前不能评价");
        }
        double score = c.dbl("score", 0);
        if (score < 1 || score > 5) {
            throw new StubServer.Fail("400", "请为本次服务打分");
        }
        String text = c.need("comment", "请输入评价内容");
        JSONObject user = st.find("users", "userId", order.getString("userId"));
        JSONObject m = new JSONObject(true);
        m.put("commentId", st.newId("c"));
        m.put("shopId", order.getString("shopId"));
        m.put("orderId", order.getString("orderId"));
        m.put("userId", user.getString("userId"));
        m.put("nickname", user.getString("nickName"));
        m.put("avatar", user.getString("avatar"));
        m.put("comment", text);
        m.put("commentTime", ShopApi.now());
        m.put("score", score);
        m.put("pictures", new JSONArray());
        st.list("shopComments").add(m);
        order.put("orderStatus", COMPLETE);
        order.put("commentId", m.getString("commentId"));
        return null;
    }

    /**
     * One leg of a pet-shop order's pick-up service: "come" takes the pet to the shop, "back"
     * home. A leg the shop has not yet planned is 未确认 (-2) before the order is accepted, then
     * 未安排 (0), set for the order's first or last day.
     */
    static JSONObject delivery(Store st, Call c, String leg) {
        JSONObject order = BookingApi.userOrder(st, c, PET_SHOP);
        if (!order.getBooleanValue("hasDelivery")) {
            throw new StubServer.Fail("400", "该订单没有接送服务");
        }
        JSONObject planned = null;
        for (JSONObject d : st.where("deliveries", d -> order.getString("orderId").equals(d.getString("orderId"))
                && leg.equals(d.getString("leg")))) {
            planned = d;
        }
        JSONObject data = new JSONObject(true);
        if (planned != null) {
            data.putAll(planned);
            data.remove("leg");
        } else {
            int status = order.getIntValue("orderStatus");
            data.put("orderId", order.getString("orderId"));
            data.put("deliveryState", status == UNPAID || status == WAITING ? -2 : 0);
            data.put("layoutTime", "come".equals(leg) ? order.getString("startTime") : order.getString("endTime"));
        }
        data.put("shopPhone", ShopApi.shop(st, order.getString("shopId")).getString("phone"));
        data.put("customerAddress", order.getString("customerAddress"));
        data.put("shopAddress", order.getString("shopAddress"));
        return data;
    }
}
