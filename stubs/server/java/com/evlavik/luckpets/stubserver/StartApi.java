/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

/** What the app asks for while starting: welcome picture, latest version, first-run guide. */
final class StartApi {
    private StartApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v1/customer/welcome/get", c -> st.obj("welcome"));
        // The latest version of the platform asked for (appType 1 is Android).
        s.on("v1/app/common/lastVersion", c -> {
            JSONObject v = st.find("versions", "appType", c.num("appType", 1));
            if (v == null) {
                throw new StubServer.Fail("404", "没有版本信息");
            }
            return v;
        });
        s.on("home/navigation/getList", c -> st.list("navigation"));
    }
}
