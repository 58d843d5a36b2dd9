/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Pet trade: the home's three rows, the full list by kind, trade type and sort, one trade's detail
 * and a shop's trades. Only trades on sale (saleState 1) are listed.
 */
final class PetTradeApi {
    /** Trades shown in each row of the pet-trade home. */
    static final int ROW_SIZE = 5;

    private PetTradeApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/petTrade/push", c -> {
            JSONObject data = new JSONObject(true);
            data.put("newPublishList", rows(onSale(st, 0, 0, 0), ROW_SIZE));
            data.put("freeList", rows(onSale(st, 0, 2, 0), ROW_SIZE));
            data.put("onSalesList", rows(onSale(st, 0, 1, 0), ROW_SIZE));
            return data;
        });
        // petKind 0 all / 1 cat / 2 dog; petTradeType 0 all / 1 sale / 2 free adoption;
        // sortType 0 newest first / 1 price low to high / 2 price high to low.
        s.on("v2/custom/petTrade/list", c -> {
            List<JSONObject> rows = rows(onSale(st, c.num("petKind", 0), c.num("petTradeType", 0), c.num("sortType", 0)), Integer.MAX_VALUE);
            for (JSONObject row : rows) {
                JSONObject shop = st.find("shops", "shopId", row.getString("shopId"));
                JSONObject shopInfo = new JSONObject(true);
                shopInfo.put("provinceName", shop == null ? "" : shop.getString("provinceName"));
                shopInfo.put("cityName", shop == null ? "" : shop.getString("cityName"));
                row.put("shopInfo", shopInfo);
            }
            return c.page(rows);
        });
        s.on("v2/custom/petTrade/info", c -> {
            JSONObject trade = st.get("petTrades", "petTradeId", c.need("petTradeId", "宠物交易不存在"), "宠物交易不存在");
            JSONObject data = (JSONObject) trade.clone();
            JSONObject shop = st.get("shops", "shopId", trade.getString("shopId"), "店铺不存在");
            data.put("shopInfo", shopInfo(shop));
            return data;
        });
        s.on("v2/custom/petTrade/shopPetTradeList", c -> {
            String shopId = c.need("shopId", "店铺不存在");
            List<JSONObject> trades = st.where("petTrades", t -> shopId.equals(t.getString("shopId")) && t.getIntValue("saleState") == 1);
            trades.sort(Comparator.comparing((JSONObject t) -> t.getString("createTime")).reversed());
            return c.page(rows(trades, Integer.MAX_VALUE));
        });
    }

    /** The trades on sale of the kind and trade type (0 = any), in the sort asked for. */
    private static List<JSONObject> onSale(Store st, int petKind, int petTradeType, int sortType) {
        List<JSONObject> trades = st.where("petTrades", t -> t.getIntValue("saleState") == 1
                && (petKind == 0 || t.getIntValue("petKind") == petKind)
                && (petTradeType == 0 || t.getIntValue("petTradeType") == petTradeType));
        Comparator<JSONObject> newest = Comparator.comparing((JSONObject t) -> t.getString("createTime")).reversed();
        Comparator<JSONObject> price = Comparator.comparing((JSONObject t) -> new BigDecimal(t.getString("petPrice")));
        if (sortType == 1) {
            trades.sort(price.thenComparing(newest));
        } else if (sortType == 2) {
            trades.sort(price.reversed().thenComparing(newest));
        } else {
            trades.sort(newest);
        }
        return trades;
    }

    /** A trade as the list beans read it, for at most max trades. */
    private static List<JSONObject> rows(List<JSONObject> trades, int max) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : trades.subList(0, Math.min(max, trades.size()))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"petTradeId", "shopId", "petName", "petTypeName", "petKind", "petTradeType",
                    "petPrice", "petTradeCover", "saleState", "createTime"}) {
                row.put(key, t.get(key));
            }
            out.add(row);
        }
        return out;
    }

    /** The seller's shop as the trade detail and the shop page read it. */
    private static JSONObject shopInfo(JSONObject shop) {
        JSONObject info = new JSONObject(true);
        info.put("shopId", shop.getString("shopId"));
        info.put("shopName", shop.getString("shopName"));
        info.put("shopAddress", shop.getString("shopAddress"));
        info.put("shopCover", shop.getString("shopCover"));
        info.put("contactPhone", shop.getString("phone"));
        info.put("businessUserId", shop.getString("businessUserId"));
        return info;
    }
}
