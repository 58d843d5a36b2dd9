package com.evlavik.luckpets.stubserver;

/** Banners of the home page (bannerType 1) and the mall (bannerType 2). */
final class BannerApi {
    private BannerApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/app/common/banner/list", c -> {
            int type = c.num("bannerType", 1);
            return st.where("banners", b -> b.getIntValue("bannerType") == type);
        });
    }
}
