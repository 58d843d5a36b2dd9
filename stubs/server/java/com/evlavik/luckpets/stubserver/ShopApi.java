/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Shops and their services: the shop list (filter, sort, page), shop detail, comments, collecting
 * a shop, a pet shop's services and a consignment shop's transports, and the service line.
 */
final class ShopApi {
    static final int SORT_NEARBY = 1;
    static final int SORT_PRICE = 2;
    static final int SORT_SALE = 3;
    static final int SORT_SCORE = 4;

    private ShopApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v1/customer/recommendList", c -> shopList(st, c));
        s.on("v1/customer/shop/detail", c -> shopDetail(st, c));
        s.on("v1/customer/shop/commentList", c -> commentList(st, c));
        s.on("v1/user/addCollect", c -> addCollect(st, c));
        s.on("v2/custom/petShop/goods/list", c -> petShopGoodsList(st, c));
        s.on("v2/custom/petShop/goods/details", c -> petShopGoodsDetails(st, c));
        s.on("v2/custom/transportShop/transport/detail", c -> transportDetail(st, c));
    }

    /**
     * Shops of a type (0 pet shops, 1 consignment; any other value, such as the home page's 10,
     * every shop) offering the searched service (searchType 0: any), with services for the pet
     * type (3: any) and the keyword in their name; sorted by sortType (0 as listed, 1 nearest, 2
     * lowest price, 3 most orders, 4 best score) and paged.
     */
    static JSONObject shopList(Store st, Call c) {
        int shopType = c.num("shopType", 10);
        int searchType = c.num("searchType", 0);
        int petType = c.num("petType", 3);
        String keyword = c.str("keyword");
        List<JSONObject> shops = st.where("shops", shop ->
                (shopType != 0 && shopType != 1 || shop.getIntValue("shopType") == shopType)
                        && (searchType == 0 || shop.getJSONArray("searchTypes").contains(searchType))
                        && (petType == 3 || servesPetType(st, shop.getString("shopId"), petType))
                        && (keyword == null || shop.getString("shopName").contains(keyword)));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject shop : shops) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"shopId", "shopName", "shopCover", "shopAddress", "shopScore", "orderCounts", "platformAuth", "shopLabels"}) {
                row.put(key, shop.get(key));
            }
            row.put("distance", distance(c, shop));
            rows.add(row);
        }
        switch (c.num("sortType", 0)) {
            case SORT_NEARBY:
                rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
                break;
            case SORT_PRICE:
                rows.sort(Comparator.comparing(r -> lowestPrice(st, r.getString("shopId"))));
                break;
            case SORT_SALE:
                rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("orderCounts")).reversed());
                break;
            case SORT_SCORE:
                rows.sort(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("shopScore")).reversed());
                break;
            default:
                break;
        }
        return c.page(rows);
    }

    /** Whether one of the shop's services or transports takes pets of this type (3: all pets). */
    private static boolean servesPetType(Store st, String shopId, int petType) {
        List<JSONObject> offers = st.where("petShopGoods", g -> shopId.equals(g.getString("shopId")));
        offers.addAll(st.where("transports", t -> shopId.equals(t.getString("shopId"))));
        for (JSONObject o : offers) {
            if (o.getIntValue("petType") == 3 || o.getIntValue("petType") == petType) {
                return true;
            }
        }
        return false;
    }

    /** The lowest price of the shop's services and transports; shops without any come last. */
    private static BigDecimal lowestPrice(Store st, String shopId) {
        BigDecimal low = null;
        for (JSONObject g : st.where("petShopGoods", g -> shopId.equals(g.getString("shopId")))) {
            low = min(low, new BigDecimal(g.getString("basePrice")));
        }
        for (JSONObject t : st.where("transports", t -> shopId.equals(t.getString("shopId")))) {
            low = min(low, new BigDecimal(t.getString("price")));
        }
        return low == null ? new BigDecimal(Long.MAX_VALUE) : low;
    }

    private static BigDecimal min(BigDecimal a, BigDecimal b) {
        return a == null || b.compareTo(a) < 0 ? b : a;
    }

    /**
     * Kilometres from the request's position to the shop, two decimals; 0 when the request has no
     * position (the app sends 0,0 before its first location fix).
     */
    static double distance(Call c, JSONObject shop) {
        double lat = c.dbl("latitude", 0);
        double lng = c.dbl("longitude", 0);
        if (lat == 0 && lng == 0) {
            return 0;
        }
        return round2(km(lat, lng, shop.getDoubleValue("latitude"), shop.getDoubleValue("longitude")));
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JSONObject shop(Store st, String shopId) {
        return st.get("shops", "shopId", shopId, "店铺不存在");
    }

    /** The shop with its distance, whether the signed-in user collected it, and its transports. */
    static JSONObject shopDetail(Store st, Call c) {
        JSONObject shop = shop(st, c.need("shopId", "店铺不存在"));
        JSONObject user = c.userOrNull();
        JSONObject d = new JSONObject(true);
        for (String key : new String[]{"shopId", "shopName", "shopCover", "shopAddress", "description", "businessUserId",
                "shopType", "shopScore", "latitude", "longitude", "platformAuth", "shopLabels"}) {
            d.put(key, shop.get(key));
        }
        d.put("contactPhone", shop.getString("phone"));
        d.put("distance", distance(c, shop));
        d.put("collected", user != null && collection(st, user, shop.getString("shopId")) != null);
        d.put("transportList", new JSONArray(new ArrayList<>(st.where("transports", t -> shop.getString("shopId").equals(t.getString("shopId"))))));
        return d;
    }

    /** A shop's comments, newest first, paged. */
    static JSONObject commentList(Store st, Call c) {
        String shopId = shop(st, c.need("shopId", "店铺不存在")).getString("shopId");
        List<JSONObject> list = st.where("shopComments", m -> shopId.equals(m.getString("shopId")));
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("commentTime")).reversed());
        return c.page(list);
    }

    private static JSONObject collection(Store st, JSONObject user, String shopId) {
        for (JSONObject r : st.where("collects", r -> user.getString("userId").equals(r.getString("userId"))
                && shopId.equals(r.getString("shopId")))) {
            return r;
        }
        return null;
    }

    static Object addCollect(Store st, Call c) {
        JSONObject user = c.user();
        String shopId = shop(st, c.need("shopId", "店铺不存在")).getString("shopId");
        if (collection(st, user, shopId) != null) {
            throw new StubServer.Fail("400", "已收藏该店铺");
        }
        JSONObject r = new JSONObject(true);
        r.put("userId", user.getString("userId"));
        r.put("shopId", shopId);
        r.put("createTime", now());
        st.list("collects").add(r);
        return null;
    }

    /** A pet shop's services, of one goods type and with the name when the request gives them. */
    static JSONArray petShopGoodsList(Store st, Call c) {
        String shopId = shop(st, c.need("shopId", "店铺不存在")).getString("shopId");
        Integer goodsType = c.body.getInteger("goodsType");
        String name = c.str("goodsName");
        JSONArray out = new JSONArray();
        for (JSONObject g : st.where("petShopGoods", g -> shopId.equals(g.getString("shopId"))
                && (goodsType == null || goodsType == g.getIntValue("goodsType"))
                && (name == null || g.getString("goodsName").contains(name)))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"goodsId", "goodsName", "goodsType", "basePrice", "sales"}) {
                row.put(key, g.get(key));
            }
            out.add(row);
        }
        return out;
    }

    static JSONObject goods(Store st, String shopId, String goodsId) {
        JSONObject g = st.find("petShopGoods", "goodsId", goodsId);
        if (g == null || shopId != null && !shopId.equals(g.getString("shopId"))) {
            throw new StubServer.Fail("404", "服务不存在或已下架");
        }
        return g;
    }

    static JSONObject petShopGoodsDetails(Store st, Call c) {
        return goods(st, c.str("shopId"), c.need("goodsId", "服务不存在或已下架"));
    }

    static JSONObject transport(Store st, String shopId, String transportId) {
        JSONObject t = st.find("transports", "transportId", transportId);
        if (t == null || shopId != null && !shopId.equals(t.getString("shopId"))) {
            throw new StubServer.Fail("404", "托运服务不存在或已下架");
        }
        return t;
    }

    static JSONObject transportDetail(Store st, Call c) {
        return transport(st, c.str("shopId"), c.need("transportId", "托运服务不存在或已下架"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
