/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mall: goods categories and goods of the mall shops ("mallShops"), the user's cart ("carts",
 * one line per model), orders ("mallOrders") with their totals and integral deduction computed from
 * the goods' prices, payment (the billing services answer unpaid, so an order stays 待付款 until a
 * shop moves it on), cancel, delete, receipt, refunds and logistics.
 *
 * Order status: 1 待付款, 2 已取消, 3 待发货, 4 待收货, 5 已完成, 7 退款中 (refund before shipping),
 * 13 发起退货退款 (return after shipping), 8 已退款. The order list's status 0 is every order, 77 every
 * refund in progress (6, 7, 13, 14).
 */
final class MallApi {
    private static final List<Integer> REFUNDING = Arrays.asList(6, 7, 13, 14);

    private MallApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // ---------------------------------------------------------------- goods
        s.on("v2/base/mall/goods/tree/branch", c -> {
            int root = c.num("rootCode", 0);
            return st.where("goodsCategories", b -> b.getIntValue("rootCode") == root);
        });
        s.on("v2/custom/mall/goods/page", c -> {
            String name = c.str("goodsName") == null ? "" : c.str("goodsName").trim();
            Integer root = c.body.getInteger("rootCode");
            Integer branch = c.body.getInteger("branchCode");
            Integer petType = c.body.getInteger("petType");
            List<JSONObject> found = st.where("goods", g -> g.getString("goodsName").contains(name)
                    && (root == null || root == g.getIntValue("rootCode"))
                    && (branch == null || branch == g.getIntValue("branchCode"))
                    && (petType == null || petType == g.getIntValue("petType"))
                    && (!c.bool("isHot") || g.getBooleanValue("isHot"))
                    && (!c.bool("isQuality") || g.getBooleanValue("isQuality"))
                    && (!c.bool("isCheap") || g.getBooleanValue("isCheap")));
            // 0 综合 (the shops' own order), 1 销量, 2 价格从高到低, 3 价格从低到高
            switch (c.num("sortType", 0)) {
                case 1:
                    found.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales")).reversed());
                    break;
                case 2:
                    found.sort(Comparator.comparing((JSONObject g) -> minPrice(g)).reversed());
                    break;
                case 3:
                    found.sort(Comparator.comparing(MallApi::minPrice));
                    break;
                default:
                    break;
            }
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject g : found) {
                records.add(goodsView(g));
            }
            return c.page(records);
        });
        s.on("v2/custom/mall/goods/detail", c -> {
            JSONObject g = st.get("goods", "goodsId", c.need("goodsId", "商品不存在"), "商品不存在");
            JSONObject view = goodsView(g);
            view.put("description", g.getString("description"));
            view.put("imgList", g.getJSONArray("imgList"));
            view.put("detailImgList", g.getJSONArray("detailImgList"));
            JSONObject shop = st.find("mallShops", "shopId", g.getString("shopId"));
            view.put("shopName", shop.getString("shopName"));
            view.put("shopCover", shop.getString("shopCover"));
            view.put("businessUserId", shop.getString("businessUserId"));
            return view;
        });

        // ---------------------------------------------------------------- cart
        s.on("v2/custom/mall/cart/list", c -> {
            String userId = c.user().getString("userId");
            Map<String, JSONObject> shops = new LinkedHashMap<>();
            List<JSONObject> lines = cart(st, userId);
            for (JSONObject line : lines) {
                JSONObject g = st.find("goods", "goodsId", line.getString("goodsId"));
                JSONObject model = model(g, line.getString("modelId"));
                JSONObject shop = shops.get(g.getString("shopId"));
                if (shop == null) {
                    shop = new JSONObject(true);
                    shop.put("shopId", g.getString("shopId"));
                    shop.put("shopName", st.find("mallShops", "shopId", g.getString("shopId")).getString("shopName"));
                    shop.put("checked", false);
                    shop.put("goods", new JSONArray());
                    shops.put(g.getString("shopId"), shop);
                }
                JSONObject item = new JSONObject(true);
                item.put("goodsId", g.getString("goodsId"));
                item.put("shopId", g.getString("shopId"));
                item.put("goodsName", g.getString("goodsName"));
                item.put("cover", g.getString("cover"));
                item.put("modelId", model.getString("modelId"));
                item.put("modelName", model.getString("modelName"));
                item.put("price", model.getString("price"));
                item.put("num", line.getIntValue("num"));
                item.put("checked", false);
                shop.getJSONArray("goods").add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("cartNum", lines.size());
            data.put("cartCapacity", st.obj("mallSettings").getIntValue("cartCapacity"));
            data.put("cartContent", new ArrayList<>(shops.values()));
            return data;
        });
        s.on("v2/custom/mall/cart/add", c -> {
            String userId = c.user().getString("userId");
            JSONObject g = st.get("goods", "goodsId", c.need("goodsId", "商品不存在"), "商品不存在");
            JSONObject model = model(g, c.need("modelId", "请选择型号"));
            int num = c.num("num", 1);
            if (num < 1) {
                throw new StubServer.Fail("400", "购买数量至少为1");
            }
            JSONObject line = cartLine(st, userId, model.getString("modelId"));
            if (line != null) {
                line.put("num", line.getIntValue("num") + num);
                return null;
            }
            int capacity = st.obj("mallSettings").getIntValue("cartCapacity");
            if (cart(st, userId).size() >= capacity) {
                throw new StubServer.Fail("400", "购物车最多添加" + capacity + "件商品");
            }
            line = new JSONObject(true);
            line.put("userId", userId);
            line.put("goodsId", g.getString("goodsId"));
            line.put("modelId", model.getString("modelId"));
            line.put("num", num);
            st.list("carts").add(line);
            return null;
        });
        s.on("v2/custom/mall/cart/delete", c -> {
            String userId = c.user().getString("userId");
            JSONArray ids = c.body.getJSONArray("modelIds");
            if (ids == null || ids.isEmpty()) {
                throw new StubServer.Fail("400", "请选择要删除的商品");
            }
            st.list("carts").removeIf(o -> userId.equals(((JSONObject) o).getString("userId"))
                    && ids.contains(((JSONObject) o).getString("modelId")));
            return null;
        });
        s.on("v2/custom/mall/cart/model/update", c -> {
            String userId = c.user().getString("userId");
            JSONObject line = existingLine(st, userId, c.str("oldModelId"));
            JSONObject model = model(st.find("goods", "goodsId", line.getString("goodsId")), c.need("modelId", "请选择型号"));
            String modelId = model.getString("modelId");
            if (modelId.equals(line.getString("modelId"))) {
                return null;
            }
            JSONObject same = cartLine(st, userId, modelId);
            if (same != null) {
                // the cart already holds the new model: the two lines become one
                same.put("num", same.getIntValue("num") + line.getIntValue("num"));
                st.list("carts").remove(line);
            } else {
                line.put("modelId", modelId);
            }
            return null;
        });
        s.on("v2/custom/mall/cart/model/num/update", c -> {
            String userId = c.user().getString("userId");
            JSONObject line = existingLine(st, userId, c.str("modelId"));
            int num = c.num("num", 0);
            if (num < 1) {
                throw new StubServer.Fail("400", "购买数量至少为1");
            }
            line.put("num", num);
            return null;
        });

        // ---------------------------------------------------------------- orders
        s.on("v2/custom/mall/order/integral/calculate", c ->
                integral(st, c.user(), BigDecimal.valueOf(c.dbl("price", 0))));
        s.on("v2/custom/mall/order/add", c -> {
            JSONObject user = c.user();
            JSONObject person = c.body.getJSONObject("person");
            if (person == null || empty(person.getString("address"))) {
                throw new StubServer.Fail("400", "请选择收货地址");
            }
            JSONArray wanted = c.body.getJSONArray("goods");
            if (wanted == null || wanted.isEmpty()) {
                throw new StubServer.Fail("400", "请选择要购买的商品");
            }
            JSONArray lines = new JSONArray();
            String shopId = null;
            BigDecimal total = BigDecimal.ZERO;
            for (Object o : wanted) {
                JSONObject w = (JSONObject) o;
                JSONObject g = st.get("goods", "goodsId", w.getString("goodsId"), "商品不存在");
                JSONObject model = model(g, w.getString("modelId"));
                int num = w.getIntValue("num");
                if (num < 1) {
                    throw new StubServer.Fail("400", "购买数量至少为1");
                }
                if (shopId != null && !shopId.equals(g.getString("shopId"))) {
                    throw new StubServer.Fail("400", "不同店铺的商品请分开结算");
                }
                shopId = g.getString("shopId");
                JSONObject line = new JSONObject(true);
                line.put("goodsId", g.getString("goodsId"));
                line.put("modelId", model.getString("modelId"));
                line.put("goodsName", g.getString("goodsName"));
                line.put("modelName", model.getString("modelName"));
                line.put("cover", g.getString("cover"));
                line.put("price", model.getString("price"));
                line.put("num", num);
                lines.add(line);
                total = total.add(new BigDecimal(model.getString("price")).multiply(BigDecimal.valueOf(num)));
            }
            JSONObject deduction = integral(st, user, total);
            boolean useIntegral = c.bool("useIntegral") && deduction.getBooleanValue("useIntegral");
            int points = useIntegral ? deduction.getIntValue("useIntegralAccount") : 0;
            BigDecimal worth = useIntegral ? new BigDecimal(deduction.getString("useIntegralWorth")) : BigDecimal.ZERO;
            BigDecimal pay = total.subtract(worth);
            // the amounts the app shows must be the ones the order is made for
            if (total.subtract(BigDecimal.valueOf(c.dbl("orderNeedPayPrice", 0))).abs().doubleValue() > 0.005
                    || pay.subtract(BigDecimal.valueOf(c.dbl("customerNeedPayPrice", 0))).abs().doubleValue() > 0.005) {
                throw new StubServer.Fail("400", "订单金额有误，请重新下单");
            }
            user.put("integral", user.getIntValue("integral") - points);

            JSONObject order = new JSONObject(true);
            order.put("orderId", st.newId("MO"));
            order.put("userId", user.getString("userId"));
            order.put("shopId", shopId);
            order.put("orderStatus", 1);
            order.put("goods", lines);
            order.put("orderNeedPayPrice", money(total));
            order.put("customerNeedPayPrice", money(pay));
            order.put("useIntegral", useIntegral);
            order.put("useIntegralAccount", points);
            order.put("useIntegralWorth", money(worth));
            order.put("orderIntegral", pay.multiply(BigDecimal.valueOf(st.obj("mallSettings").getIntValue("earnPointsPerYuan")))
                    .setScale(0, RoundingMode.DOWN).intValue());
            order.put("deliveryMethod", "快递配送");
            order.put("orderRemark", c.str("orderRemark") == null ? "" : c.str("orderRemark"));
            order.put("createTime", now());
            order.put("payDate", "");
            order.put("deliveryTime", "");
            order.put("receiveTime", "");
            JSONObject receiver = new JSONObject(true);
            receiver.put("personType", 4);
            receiver.put("nickname", person.getString("nickname"));
            receiver.put("phone", person.getString("phone"));
            receiver.put("address", person.getString("address"));
            JSONArray persons = new JSONArray();
            persons.add(receiver);
            order.put("persons", persons);
            order.put("logistics", new JSONArray());
            order.put("process", new JSONArray());
            st.list("mallOrders").add(order);
            // what was ordered leaves the cart
            for (Object o : lines) {
                JSONObject bought = cartLine(st, user.getString("userId"), ((JSONObject) o).getString("modelId"));
                if (bought != null) {
                    st.list("carts").remove(bought);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("orderId", order.getString("orderId"));
            return data;
        });
        s.on("v2/custom/mall/order/page", c -> {
            String userId = c.user().getString("userId");
            int status = c.num("orderStatus", 0);
            List<JSONObject> found = st.where("mallOrders", o -> userId.equals(o.getString("userId"))
                    && inGroup(status, o.getIntValue("orderStatus")));
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
            List<JSONObject> records = new ArrayList<>();
            for (JSONObject o : found) {
                JSONObject r = new JSONObject(true);
                r.put("orderId", o.getString("orderId"));
                r.put("shopId", o.getString("shopId"));
                r.put("shopName", st.find("mallShops", "shopId", o.getString("shopId")).getString("shopName"));
                r.put("orderStatus", o.getIntValue("orderStatus"));
                r.put("customerNeedPayPrice", o.getString("customerNeedPayPrice"));
                r.put("goods", o.getJSONArray("goods"));
                records.add(r);
            }
            return c.page(records);
        });
        s.on("v2/custom/mall/order/detail", c -> {
            JSONObject order = order(st, c);
            JSONObject view = (JSONObject) order.clone();
            view.remove("userId");
            view.remove("logistics");
            view.remove("process");
            JSONObject shop = st.find("mallShops", "shopId", order.getString("shopId"));
            view.put("shopName", shop.getString("shopName"));
            view.put("shopCover", shop.getString("shopCover"));
            view.put("businessUserId", shop.getString("businessUserId"));
            view.put("contactPhone", shop.getString("contactPhone"));
            return view;
        });
        s.on("v2/custom/mall/order/cancel", c -> {
            JSONObject order = order(st, c);
            if (order.getIntValue("orderStatus") != 1) {
                throw new StubServer.Fail("400", "只有待付款的订单可以取消");
            }
            order.put("orderStatus", 2);
            // points used on the order go back to the user
            JSONObject user = c.user();
            user.put("integral", user.getIntValue("integral") + order.getIntValue("useIntegralAccount"));
            return null;
        });
        s.on("v2/custom/mall/order/delete", c -> {
            JSONObject order = order(st, c);
            int status = order.getIntValue("orderStatus");
            if (status != 2 && status != 5 && status != 8) {
                throw new StubServer.Fail("400", "进行中的订单不能删除");
            }
            st.list("mallOrders").remove(order);
            return null;
        });
        s.on("v2/custom/mall/order/receipt", c -> {
            JSONObject order = order(st, c);
            int status = order.getIntValue("orderStatus");
            if (status != 4 && status != 24) {
                throw new StubServer.Fail("400", "订单还未发货，不能确认收货");
            }
            order.put("orderStatus", 5);
            order.put("receiveTime", now());
            // the points the order earns are given on receipt
            JSONObject user = c.user();
            user.put("integral", user.getIntValue("integral") + order.getIntValue("orderIntegral"));
            return null;
        });
        s.on("v2/custom/mall/order/applyReturn", c -> {
            JSONObject order = order(st, c);
            String reason = c.need("description", "请输入退款原因");
            int status = order.getIntValue("orderStatus");
            int next;
            String what;
            if (status == 3 || status == 23) {
                next = 7;
                what = "买家申请退款";
            } else if (status == 4 || status == 24) {
                next = 13;
                what = "买家申请退货退款";
            } else {
                throw new StubServer.Fail("400", "当前订单状态不能申请退款");
            }
            order.put("orderStatus", next);
            order.put("refundReason", reason);
            JSONObject step = new JSONObject(true);
            step.put("orderStatus", next);
            step.put("processDescription", what + "，原因：" + reason + "，等待商家处理");
            step.put("createTime", now());
            order.getJSONArray("process").add(step);
            return null;
        });
        s.on("v2/custom/mall/order/process", c -> {
            JSONObject order = order(st, c);
            JSONObject data = new JSONObject(true);
            data.put("orderPrice", order.getString("customerNeedPayPrice"));
            data.put("orderProcessList", order.getJSONArray("process"));
            return data;
        });
        s.on("v2/custom/mall/order/logistics", c -> order(st, c).getJSONArray("logistics"));

        // ---------------------------------------------------------------- payment
        s.on("v2/custom/mall/order/alipay/pay", c -> {
            JSONObject order = unpaid(st, c);
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", order.getString("orderId"));
            biz.put("total_amount", order.getString("customerNeedPayPrice"));
            biz.put("subject", order.getJSONArray("goods").getJSONObject(0).getString("goodsName"));
            JSONObject data = new JSONObject(true);
            // The order string has a fixed app_id and no sign or sign_type parameter. Alipay's app
            // payment needs an order string signed with the merchant's key, so the Alipay SDK
            // cannot pay with this one.
            data.put("orderInfo", "app_id=luckpets&method=alipay.trade.app.pay&charset=utf-8&biz_content=" + biz.toJSONString());
            return data;
        });
        s.on("v2/custom/mall/order/prePay", c -> {
            JSONObject order = unpaid(st, c);
            // Here prepayId is built from the order id and the time rather than obtained from
            // WeChat Pay's unified order, and sign is the hex of a Java String hashCode rather
            // than a signature made with a merchant key. The WeChat SDK therefore cannot complete
            // a real payment with these values.
            long time = System.currentTimeMillis() / 1000;
            JSONObject data = new JSONObject(true);
            data.put("partnerId", "luckpets");
            data.put("prepayId", "wx" + order.getString("orderId") + time);
            data.put("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            data.put("timestamp", String.valueOf(time));
            data.put("sign", Integer.toHexString((order.getString("orderId") + order.getString("customerNeedPayPrice") + time).hashCode()));
            return data;
        });
        // 0 no such order, 1 waiting for payment, 2 paid, 3 failed (the order was cancelled)
        s.on("v2/custom/mall/order/payState", c -> {
            String userId = c.user().getString("userId");
            JSONObject order = st.find("mallOrders", "orderId", c.str("orderId"));
            int state;
            if (order == null || !userId.equals(order.getString("userId"))) {
                state = 0;
            } else if (order.getIntValue("orderStatus") == 1) {
                state = 1;
            } else if (order.getIntValue("orderStatus") == 2) {
                state = 3;
            } else {
                state = 2;
            }
            JSONObject data = new JSONObject(true);
            data.put("payState", state);
            return data;
        });
    }

    /** A goods record as the lists read it, with its price range from the models. */
    private static JSONObject goodsView(JSONObject g) {
        JSONObject view = new JSONObject(true);
        view.put("goodsId", g.getString("goodsId"));
        view.put("goodsName", g.getString("goodsName"));
        view.put("cover", g.getString("cover"));
        view.put("minPrice", money(minPrice(g)));
        BigDecimal max = BigDecimal.ZERO;
        for (Object m : g.getJSONArray("goodsModelList")) {
            max = max.max(new BigDecimal(((JSONObject) m).getString("price")));
        }
        view.put("maxPrice", money(max));
        view.put("sales", g.getIntValue("sales"));
        view.put("phraseTagList", g.getJSONArray("phraseTagList"));
        view.put("goodsModelList", g.getJSONArray("goodsModelList"));
        view.put("shopId", g.getString("shopId"));
        return view;
    }

    private static BigDecimal minPrice(JSONObject g) {
        BigDecimal min = null;
        for (Object m : g.getJSONArray("goodsModelList")) {
            BigDecimal p = new BigDecimal(((JSONObject) m).getString("price"));
            min = min == null ? p : min.min(p);
        }
        return min;
    }

    private static JSONObject model(JSONObject goods, String modelId) {
        for (Object m : goods.getJSONArray("goodsModelList")) {
            if (((JSONObject) m).getString("modelId").equals(modelId)) {
                return (JSONObject) m;
            }
        }
        throw new StubServer.Fail("400", "请选择型号");
    }

    private static List<JSONObject> cart(Store st, String userId) {
        return st.where("carts", l -> userId.equals(l.getString("userId")));
    }

    private static JSONObject cartLine(Store st, String userId, String modelId) {
        for (JSONObject l : cart(st, userId)) {
            if (l.getString("modelId").equals(modelId)) {
                return l;
            }
        }
        return null;
    }

    private static JSONObject existingLine(Store st, String userId, String modelId) {
        JSONObject line = cartLine(st, userId, modelId);
        if (line == null) {
            throw new StubServer.Fail("404", "购物车中没有该商品");
        }
        return line;
    }

    /**
     * How many of the user's points a price lets them use: at most maxDeductRate of the price,
     * pointsPerYuan points to the yuan.
     */
    private static JSONObject integral(Store st, JSONObject user, BigDecimal price) {
        JSONObject rule = st.obj("mallSettings");
        int perYuan = rule.getIntValue("pointsPerYuan");
        int allowed = price.multiply(rule.getBigDecimal("maxDeductRate")).multiply(BigDecimal.valueOf(perYuan))
                .setScale(0, RoundingMode.DOWN).intValue();
        int points = Math.max(0, Math.min(user.getIntValue("integral"), allowed));
        JSONObject data = new JSONObject(true);
        data.put("state", rule.getBooleanValue("integralEnabled") ? 1 : 0);
        data.put("useIntegral", points > 0);
        data.put("useIntegralAccount", points);
        data.put("useIntegralWorth", money(BigDecimal.valueOf(points).divide(BigDecimal.valueOf(perYuan), 2, RoundingMode.DOWN)));
        return data;
    }

    private static boolean inGroup(int filter, int status) {
        if (filter == 0) {
            return true;
        }
        if (filter == 77) {
            return REFUNDING.contains(status);
        }
        // 23 and 24 are shown as 待发货 and 待收货 too
        return status == filter || (filter == 3 && status == 23) || (filter == 4 && status == 24);
    }

    /** The user's order named by the request's orderId. */
    private static JSONObject order(Store st, Call c) {
        String userId = c.user().getString("userId");
        JSONObject order = st.get("mallOrders", "orderId", c.need("orderId", "订单不存在"), "订单不存在");
        if (!userId.equals(order.getString("userId"))) {
            throw new StubServer.Fail("404", "订单不存在");
        }
        return order;
    }

    private static JSONObject unpaid(Store st, Call c) {
        JSONObject order = order(st, c);
        if (order.getIntValue("orderStatus") != 1) {
            throw new StubServer.Fail("400", "订单不是待付款状态");
        }
        return order;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
