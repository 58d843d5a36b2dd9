package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The user's addresses, as the booking screens pick them for pick-up and delivery. */
final class AddressApi {
    private AddressApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/user/address/list", c -> addressList(st, c));
    }

    /** The user's addresses, the default one first. */
    static JSONArray addressList(Store st, Call c) {
        JSONObject user = c.user();
        List<JSONObject> list = new ArrayList<>(st.where("addresses", a -> user.getString("userId").equals(a.getString("userId"))));
        list.sort(Comparator.comparing((JSONObject a) -> !a.getBooleanValue("defaultAddress")));
        return new JSONArray(new ArrayList<>(list));
    }
}
