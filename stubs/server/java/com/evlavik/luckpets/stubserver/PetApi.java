package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The user's pets (petKind 1 cats, 2 dogs, else all); "default" marks the user's default pet. */
final class PetApi {
    private PetApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/user/pet/list", c -> {
            JSONObject user = c.user();
            int kind = c.num("petKind", 3);
            JSONArray out = new JSONArray();
            for (JSONObject pet : st.where("pets", p -> user.getString("userId").equals(p.getString("userId"))
                    && (kind != 1 && kind != 2 || p.getIntValue("petType") == kind))) {
                JSONObject view = (JSONObject) pet.clone();
                view.put("default", pet.getString("petId").equals(user.getString("petId")));
                out.add(view);
            }
            return out;
        });
    }
}
