package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

/**
 * What the home page shows besides the shops: banners, goods (as far as the home page asks: the
 * request's filters, order and page) and pet trades.
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/app/common/banner/list", c -> banners(st, c));
        s.on("v2/custom/mall/goods/page", c -> goodsPage(st, c));
        s.on("v2/custom/petTrade/list", c -> petTradeList(st, c));
    }

    /** The banners of the requested place (bannerType: 1 is the home page), in their order. */
    static JSONArray banners(Store st, Call c) {
        int type = c.num("bannerType", 1);
        List<JSONObject> list = st.where("banners", b -> b.getIntValue("bannerType") == type);
        list.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
        return new JSONArray(new java.util.ArrayList<>(list));
    }

    /**
     * Goods filtered by name, category (rootCode, branchCode), pet type and the hot / quality /
     * cheap flags that are set; sortType 1 sales, 2 price high to low, 3 price low to high.
     */
    static JSONObject goodsPage(Store st, Call c) {
        String name = c.str("goodsName");
        Integer rootCode = c.body.getInteger("rootCode");
        Integer branchCode = c.body.getInteger("branchCode");
        Integer petType = c.body.getInteger("petType");
        List<JSONObject> list = st.where("mallGoods", g ->
                (name == null || g.getString("goodsName").contains(name))
                        && (rootCode == null || rootCode == g.getIntValue("rootCode"))
                        && (branchCode == null || branchCode == g.getIntValue("branchCode"))
                        && (petType == null || petType == 3 || g.getIntValue("petType") == 3 || petType == g.getIntValue("petType"))
                        && flag(c, g, "isHot") && flag(c, g, "isQuality") && flag(c, g, "isCheap"));
        int sort = c.num("sortType", 0);
        if (sort == 1) {
            list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales")).reversed());
        } else if (sort == 2) {
            list.sort(Comparator.comparing((JSONObject g) -> new BigDecimal(g.getString("minPrice"))).reversed());
        } else if (sort == 3) {
            list.sort(Comparator.comparing((JSONObject g) -> new BigDecimal(g.getString("minPrice"))));
        }
        return c.page(list);
    }

    /** A flag the request sets must match the goods' flag; an absent one doesn't filter. */
    private static boolean flag(Call c, JSONObject goods, String key) {
        Boolean wanted = c.body.getBoolean(key);
        return wanted == null || wanted == goods.getBooleanValue(key);
    }

    /**
     * Pet trades of a pet kind (0 all, 1 cats, 2 dogs) and trade type (0 all, 1 for sale, 2 for
     * free), newest first.
     */
    static JSONObject petTradeList(Store st, Call c) {
        int kind = c.num("petKind", 0);
        int type = c.num("petTradeType", 0);
        List<JSONObject> list = st.where("petTrades", t ->
                (kind == 0 || kind == t.getIntValue("petKind")) && (type == 0 || type == t.getIntValue("petTradeType")));
        list.sort(Comparator.comparing((JSONObject t) -> t.getString("createTime")).reversed());
        return c.page(list);
    }
}
