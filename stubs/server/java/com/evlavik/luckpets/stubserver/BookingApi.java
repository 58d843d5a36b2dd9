/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Booking a pet-shop service (foster or other) or a consignment: pick-up and delivery fee, points
 * deduction, creating the order (stored unpaid, status 0) and reading it back. Pet-shop orders go
 * to "petShopOrders", consignment orders to "transportOrders".
 */
final class BookingApi {
    /** goodsType of a foster service; its count is the number of nights between the dates. */
    static final int GOODS_FOSTER = 10000001;
    static final int STATUS_UNPAID = 0;

    private BookingApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/petShop/delivery/check/enable", c -> checkDelivery(st, c));
        s.on("v2/custom/petShop/delivery/compute", c -> computeDelivery(st, c));
        s.on("v2/custom/petShop/order/integral/calculate", c -> calculateIntegral(st, c));
        s.on("v2/custom/transportShop/order/integral/calculate", c -> calculateIntegral(st, c));
        s.on("v2/custom/petShop/order/add", c -> addPetShopOrder(st, c));
        s.on("v2/custom/transportShop/order/add", c -> addTransportOrder(st, c));
        s.on("v2/custom/petShop/order/get", c -> petShopOrder(st, c));
        s.on("v2/custom/transportShop/order/get", c -> transportOrder(st, c));
    }

    static JSONObject checkDelivery(Store st, Call c) {
        c.user();
        if (!st.obj("deliveryRule").getBooleanValue("enabled")) {
            throw new StubServer.Fail("400", "送取服务暂未开通");
        }
        JSONObject r = new JSONObject(true);
        r.put("isEnable", true);
        return r;
    }

    static JSONObject computeDelivery(Store st, Call c) {
        c.user();
        JSONObject shop = ShopApi.shop(st, c.need("shopId", "店铺不存在"));
        return delivery(st, shop, c.need("customerAddress", "请选择接送地址"));
    }

    /**
     * The fee from the shop to the address's district: the start price covers startKm, each
     * further (begun) kilometre costs perKmPrice; beyond maxKm there is no pick-up.
     */
    static JSONObject delivery(Store st, JSONObject shop, String address) {
        JSONObject district = null;
        for (Object o : st.list("districts")) {
            if (address.contains(((JSONObject) o).getString("name"))) {
                district = (JSONObject) o;
            }
        }
        if (district == null) {
            throw new StubServer.Fail("400", "无法识别该地址，请重新选择");
        }
        JSONObject rule = st.obj("deliveryRule");
        double km = Math.round(ShopApi.km(shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude"),
                district.getDoubleValue("latitude"), district.getDoubleValue("longitude")) * 10) / 10.0;
        if (km > rule.getDoubleValue("maxKm")) {
            throw new StubServer.Fail("400", "超出送取范围（" + rule.getIntValue("maxKm") + "公里内）");
        }
        BigDecimal price = new BigDecimal(rule.getString("startPrice")).add(new BigDecimal(rule.getString("perKmPrice"))
                .multiply(BigDecimal.valueOf(Math.max(0, (long) Math.ceil(km - rule.getDoubleValue("startKm"))))));
        JSONObject r = new JSONObject(true);
        r.put("deliveryPrice", price.movePointRight(2).intValue());
        r.put("deliveryPriceStr", money(price));
        r.put("deliveryDistance", km + "公里");
        return r;
    }

    static JSONObject calculateIntegral(Store st, Call c) {
        return integral(st, c.user(), BigDecimal.valueOf(c.dbl("price", 0)));
    }

    /**
     * Points for a price: from minPrice on, up to maxRate of the price may be paid with points
     * (pointsPerYuan points a yuan), as far as the user's balance goes.
     */
    static JSONObject integral(Store st, JSONObject user, BigDecimal price) {
        JSONObject rule = st.obj("integralRule");
        int perYuan = rule.getIntValue("pointsPerYuan");
        int most = price.multiply(new BigDecimal(rule.getString("maxRate"))).multiply(BigDecimal.valueOf(perYuan))
                .setScale(0, RoundingMode.DOWN).intValue();
        int points = price.compareTo(new BigDecimal(rule.getString("minPrice"))) < 0 ? 0 : Math.min(user.getIntValue("integral"), most);
        JSONObject r = new JSONObject(true);
        r.put("state", rule.getBooleanValue("enabled") ? 1 : 0);
        r.put("useIntegral", rule.getBooleanValue("enabled") && points > 0);
        r.put("useIntegralAccount", points);
        r.put("useIntegralWorth", money(worth(st, points)));
        return r;
    }

    private static BigDecimal worth(Store st, int points) {
        return BigDecimal.valueOf(points).divide(BigDecimal.valueOf(st.obj("integralRule").getIntValue("pointsPerYuan")), 2, RoundingMode.DOWN);
    }

    /**
     * The points the order uses: those the request asks for, when the rule allows them for this
     * price; they leave the user's balance now.
     */
    private static int usePoints(Store st, Call c, JSONObject user, BigDecimal price) {
        if (!c.bool("useIntegral")) {
            return 0;
        }
        int asked = c.num("useIntegralAccount", 0);
        JSONObject allowed = integral(st, user, price);
        if (!allowed.getBooleanValue("useIntegral") || asked <= 0 || asked > allowed.getIntValue("useIntegralAccount")) {
            throw new StubServer.Fail("400", "积分抵扣有误，请重新计算");
        }
        return asked;
    }

    private static void checkPetType(int wanted, JSONObject pet) {
        if (wanted != 3 && wanted != pet.getIntValue("petType")) {
            throw new StubServer.Fail("400", "该服务仅接待" + (wanted == 1 ? "猫咪" : "狗狗"));
        }
    }

    static JSONObject addPetShopOrder(Store st, Call c) {
        JSONObject user = c.user();
        JSONObject goods = ShopApi.goods(st, c.str("shopId"), c.need("goodsId", "服务不存在或已下架"));
        JSONObject shop = ShopApi.shop(st, goods.getString("shopId"));
        JSONObject pet = PetApi.own(st, user, c.need("petId", "请先选择宠物"));
        checkPetType(goods.getIntValue("petType"), pet);
        String nickname = c.need("customerNickname", "请填写联系人");
        String phone = c.need("customerPhone", "请填写联系电话");
        Long start = c.body.getLong("startTime");
        Long end = c.body.getLong("endTime");
        if (start == null) {
            throw new StubServer.Fail("400", "请选择服务日期");
        }
        if (start < startOfToday()) {
            throw new StubServer.Fail("400", "服务日期不能早于今天");
        }
        int counts;
        if (goods.getIntValue("goodsType") == GOODS_FOSTER) {
            counts = end == null ? 0 : (int) Math.round((end - start) / 86400000.0);
            if (counts < 1) {
                throw new StubServer.Fail("400", "请选择寄养日期");
            }
        } else {
            counts = Math.max(1, c.num("counts", 1));
            end = end == null ? start : end;
        }
        JSONObject entry = null;
        String entryId = c.str("entryId");
        if (entryId != null) {
            for (Object o : goods.getJSONArray("entryList")) {
                if (entryId.equals(((JSONObject) o).getString("entryId"))) {
                    entry = (JSONObject) o;
                }
            }
            if (entry == null) {
                throw new StubServer.Fail("400", "该规格暂不可选");
            }
        }
        BigDecimal unit = new BigDecimal(entry == null ? goods.getString("basePrice") : entry.getString("entryPrice"));
        BigDecimal service = unit.multiply(BigDecimal.valueOf(counts));
        BigDecimal deliveryPrice = BigDecimal.ZERO;
        String address = null;
        if (c.bool("hasDelivery")) {
            checkDelivery(st, c);
            address = c.need("customerAddress", "请选择接送地址");
            deliveryPrice = new BigDecimal(delivery(st, shop, address).getString("deliveryPriceStr"));
        }
        int points = usePoints(st, c, user, service);
        BigDecimal orderPrice = service.add(deliveryPrice);

        JSONObject o = new JSONObject(true);
        o.put("orderId", st.newId("ps"));
        o.put("orderType", goods.getIntValue("goodsType"));
        o.put("orderStatus", STATUS_UNPAID);
        o.put("userId", user.getString("userId"));
        o.put("shopId", shop.getString("shopId"));
        o.put("shopName", shop.getString("shopName"));
        o.put("shopCover", shop.getString("shopCover"));
        o.put("shopAddress", shop.getString("shopAddress"));
        o.put("goodsId", goods.getString("goodsId"));
        o.put("orderName", goods.getString("goodsName"));
        o.put("petId", pet.getString("petId"));
        o.put("petName", pet.getString("petName"));
        o.put("counts", counts);
        o.put("startTime", day(start));
        o.put("endTime", day(end));
        o.put("createTime", ShopApi.now());
        o.put("customerNickname", nickname);
        o.put("customerPhone", phone);
        o.put("orderRemark", c.str("orderRemark"));
        o.put("hasDelivery", address != null);
        o.put("customerAddress", address);
        o.put("deliveryPrice", money(deliveryPrice));
        o.put("hasEntry", entry != null);
        o.put("goodsEntry", entry);
        o.put("shopPrice", money(unit));
        o.put("orderPrice", money(orderPrice));
        o.put("useIntegral", points > 0);
        o.put("useIntegralAccount", points);
        o.put("useIntegralWorth", money(worth(st, points)));
        o.put("needPayPrice", money(orderPrice.subtract(worth(st, points))));
        st.list("petShopOrders").add(o);
        user.put("integral", user.getIntValue("integral") - points);
        return orderIdOf(o);
    }

    static JSONObject addTransportOrder(Store st, Call c) {
        JSONObject user = c.user();
        JSONObject t = ShopApi.transport(st, c.str("shopId"), c.need("transportId", "托运服务不存在或已下架"));
        JSONObject shop = ShopApi.shop(st, t.getString("shopId"));
        JSONObject pet = PetApi.own(st, user, c.need("petId", "请先选择宠物"));
        checkPetType(t.getIntValue("petType"), pet);
        JSONArray persons = new JSONArray();
        persons.add(person(c, 2, "请填写寄宠人信息"));
        persons.add(person(c, 1, "请填写收宠人信息"));
        BigDecimal price = new BigDecimal(t.getString("price"));
        int points = usePoints(st, c, user, price);

        JSONObject o = new JSONObject(true);
        o.put("orderId", st.newId("ts"));
        o.put("orderStatus", STATUS_UNPAID);
        o.put("userId", user.getString("userId"));
        o.put("shopId", shop.getString("shopId"));
        o.put("shopName", shop.getString("shopName"));
        o.put("shopCover", shop.getString("shopCover"));
        o.put("transportId", t.getString("transportId"));
        o.put("orderName", t.getString("transportName"));
        for (String key : new String[]{"startPoint", "endPoint", "mayStartTime", "leaderName", "leaderPhone"}) {
            o.put(key, t.get(key));
        }
        o.put("startTime", t.getString("mayStartTime"));
        o.put("petId", pet.getString("petId"));
        o.put("petName", pet.getString("petName"));
        o.put("persons", persons);
        o.put("orderRemark", c.str("orderRemark"));
        o.put("createTime", ShopApi.now());
        o.put("hasDelivery", false);
        o.put("orderPrice", money(price));
        o.put("orderNeedPayPrice", money(price));
        o.put("useIntegral", points > 0);
        o.put("useIntegralAccount", points);
        o.put("useIntegralWorth", money(worth(st, points)));
        o.put("needPayPrice", money(price.subtract(worth(st, points))));
        o.put("customerNeedPayPrice", o.getString("needPayPrice"));
        st.list("transportOrders").add(o);
        user.put("integral", user.getIntValue("integral") - points);
        return orderIdOf(o);
    }

    /** The request's person of this type (2 sender, 1 receiver), with name, phone and address. */
    private static JSONObject person(Call c, int type, String message) {
        JSONArray list = c.body.getJSONArray("orderPersonPos");
        for (int i = 0; list != null && i < list.size(); i++) {
            JSONObject p = list.getJSONObject(i);
            if (p.getIntValue("personType") == type) {
                for (String key : new String[]{"nickname", "phone", "address"}) {
                    String v = p.getString(key);
                    if (v == null || v.trim().isEmpty()) {
                        throw new StubServer.Fail("400", message);
                    }
                }
                JSONObject r = new JSONObject(true);
                r.put("personType", type);
                r.put("nickname", p.getString("nickname"));
                r.put("phone", p.getString("phone"));
                r.put("address", p.getString("address"));
                return r;
            }
        }
        throw new StubServer.Fail("400", message);
    }

    private static JSONObject orderIdOf(JSONObject order) {
        JSONObject r = new JSONObject(true);
        r.put("orderId", order.getString("orderId"));
        return r;
    }

    /** One of the user's orders in a collection (cancelled if its time to pay ran out), or a failed answer. */
    static JSONObject userOrder(Store st, Call c, String collection) {
        JSONObject user = c.user();
        JSONObject o = st.find(collection, "orderId", c.need("orderId", "订单不存在"));
        if (o == null || !user.getString("userId").equals(o.getString("userId"))) {
            throw new StubServer.Fail("404", "订单不存在");
        }
        ServiceOrderApi.lapse(st, o);
        return o;
    }

    static JSONObject petShopOrder(Store st, Call c) {
        return userOrder(st, c, "petShopOrders");
    }

    /** A consignment order in the parts its detail screen reads. */
    static JSONObject transportOrder(Store st, Call c) {
        JSONObject o = userOrder(st, c, "transportOrders");
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"orderId", "orderStatus", "shopName", "startPoint", "endPoint", "mayStartTime",
                "leaderName", "leaderPhone", "orderRemark", "createTime", "refundReason", "applyRefundTime"}) {
            info.put(key, o.get(key));
        }
        JSONObject price = new JSONObject(true);
        for (String key : new String[]{"orderNeedPayPrice", "customerNeedPayPrice", "useIntegral", "useIntegralAccount", "useIntegralWorth"}) {
            price.put(key, o.get(key));
        }
        JSONObject pet = new JSONObject(true);
        pet.put("petName", o.getString("petName"));
        JSONObject r = new JSONObject(true);
        r.put("transportOrderInfo", info);
        r.put("transportShopOrderPriceInfo", price);
        r.put("pet", pet);
        r.put("persons", o.get("persons"));
        return r;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
