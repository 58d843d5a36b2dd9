package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The user's pets as the "mine" tab reads them, and the default pet. */
final class PetApi {
    private PetApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // petKind 1 cats, 2 dogs, anything else all; "default" marks the user's default pet.
        s.on("v2/custom/user/pet/list", c -> {
            JSONObject user = c.user();
            int kind = c.num("petKind", 0);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject pet : st.where("pets", r -> user.getString("userId").equals(r.getString("userId")))) {
                if (kind != 1 && kind != 2 || pet.getIntValue("petType") == kind) {
                    JSONObject view = (JSONObject) pet.clone();
                    view.put("default", pet.getString("petId").equals(user.getString("petId")));
                    out.add(view);
                }
            }
            return out;
        });
        s.on("v1/user/defaultPet/set", c -> {
            JSONObject user = c.user();
            JSONObject pet = st.get("pets", "petId", c.need("petId", "请选择宠物"), "宠物不存在");
            if (!user.getString("userId").equals(pet.getString("userId"))) {
                throw new StubServer.Fail("404", "宠物不存在");
            }
            user.put("petId", pet.getString("petId"));
            return null;
        });
    }
}
