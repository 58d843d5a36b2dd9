/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

/** Banners of one place in the app (bannerType), in their sort order. */
final class BannerApi {
    private BannerApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/app/common/banner/list", c -> {
            int type = c.num("bannerType", 0);
            List<JSONObject> banners = st.where("banners", b -> b.getIntValue("bannerType") == type);
            banners.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
            return banners;
        });
    }
}
