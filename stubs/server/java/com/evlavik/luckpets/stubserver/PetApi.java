package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The user's pets as the booking screens need them: the list with the default one, and setting it. */
final class PetApi {
    private PetApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/user/pet/list", c -> petList(st, c));
        s.on("v1/user/defaultPet/set", c -> setDefaultPet(st, c));
    }

    /** The user's pets of a kind (1 cats, 2 dogs, other values all), the default one flagged. */
    static JSONArray petList(Store st, Call c) {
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
    }

    static Object setDefaultPet(Store st, Call c) {
        JSONObject user = c.user();
        user.put("petId", userPet(st, user, c.need("petId", "请先选择宠物")).getString("petId"));
        return null;
    }

    /** One of the user's own pets, or a failed answer. */
    static JSONObject userPet(Store st, JSONObject user, String petId) {
        JSONObject pet = st.find("pets", "petId", petId);
        if (pet == null || !user.getString("userId").equals(pet.getString("userId"))) {
            throw new StubServer.Fail("404", "宠物不存在");
        }
        return pet;
    }
}
