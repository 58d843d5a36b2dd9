/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * The user's pets: list (by kind), breeds of a kind, create, update, delete and info. A pet
 * carries the imei of the device bound to it and whether it is the user's default pet.
 */
final class PetApi {
    private PetApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // petKind 1 cats, 2 dogs, anything else all of them.
        s.on("v2/custom/user/pet/list", c -> {
            JSONObject user = c.user();
            int kind = c.num("petKind", 3);
            JSONArray out = new JSONArray();
            for (JSONObject pet : st.where("pets", p -> user.getString("userId").equals(p.getString("userId")))) {
                if (kind == 1 || kind == 2) {
                    if (pet.getIntValue("petType") != kind) {
                        continue;
                    }
                }
                out.add(view(st, user, pet));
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
        s.on("v2/custom/user/pet/getPetTypeList", c -> {
            int kind = c.num("petKind", 0);
            JSONArray out = new JSONArray();
            for (JSONObject t : st.where("petTypes", t -> kind == 0 || t.getIntValue("petType") == kind)) {
                JSONObject type = new JSONObject(true);
                type.put("petTypeCode", t.get("petTypeCode"));
                type.put("petTypeName", t.get("petTypeName"));
                out.add(type);
            }
            return out;
        });
        s.on("v2/custom/user/pet/create", c -> {
            JSONObject user = c.user();
            JSONObject pet = new JSONObject(true);
            pet.put("petId", st.newId("p"));
            pet.put("userId", user.getString("userId"));
            fill(st, c, pet);
            st.list("pets").add(pet);
            return null;
        });
        s.on("v2/custom/user/pet/update", c -> {
            JSONObject pet = own(st, c.user(), c.need("petId", "宠物不存在"));
            fill(st, c, pet);
            return null;
        });
        s.on("v2/custom/user/pet/delete", c -> {
            JSONObject user = c.user();
            JSONObject pet = own(st, user, c.need("petId", "宠物不存在"));
            st.list("pets").remove(pet);
            // Its device stays the user's, with no pet; it stops being the default pet.
            for (JSONObject d : st.where("devices", d -> pet.getString("petId").equals(d.getString("petId")))) {
                d.put("petId", null);
            }
            if (pet.getString("petId").equals(user.getString("petId"))) {
                user.remove("petId");
            }
            return null;
        });
        s.on("v2/custom/user/pet/info/get", c -> {
            JSONObject pet = own(st, c.user(), c.need("petId", "宠物不存在"));
            JSONObject info = new JSONObject(true);
            info.put("petName", pet.get("petName"));
            info.put("avatar", pet.get("avatar"));
            info.put("petType", pet.get("petType"));
            return info;
        });
    }

    /** The user's pet with that id, else a failed answer. */
    static JSONObject own(Store st, JSONObject user, String petId) {
        JSONObject pet = st.find("pets", "petId", petId);
        if (pet == null || !user.getString("userId").equals(pet.getString("userId"))) {
            throw new StubServer.Fail("404", "宠物不存在");
        }
        return pet;
    }

    /** The pet as PetsBean reads it: the record plus its device's imei and the default flag. */
    static JSONObject view(Store st, JSONObject user, JSONObject pet) {
        JSONObject v = (JSONObject) pet.clone();
        v.remove("userId");
        List<JSONObject> devices = st.where("devices", d -> pet.getString("petId").equals(d.getString("petId")));
        v.put("imei", devices.isEmpty() ? null : devices.get(0).getString("imei"));
        v.put("default", pet.getString("petId").equals(user.getString("petId")));
        return v;
    }

    /** Takes the form's fields (PetData) into the record; name and breed are required. */
    private static void fill(Store st, Call c, JSONObject pet) {
        String name = c.need("petName", "请输入宠物昵称");
        int petType = c.num("petType", 0);
        if (petType != 1 && petType != 2) {
            throw new StubServer.Fail("400", "请选择宠物类型");
        }
        JSONObject type = st.find("petTypes", "petTypeCode", c.num("typeCode", -1));
        if (type == null || type.getIntValue("petType") != petType) {
            throw new StubServer.Fail("400", "请选择宠物品种");
        }
        pet.put("petName", name);
        pet.put("avatar", c.str("avatar"));
        pet.put("petType", petType);
        pet.put("typeCode", type.get("petTypeCode"));
        pet.put("typeName", type.get("petTypeName"));
        pet.put("gender", c.num("gender", 0));
        pet.put("birthday", birthday(c.str("birthday")));
        pet.put("weight", new BigDecimal(String.valueOf(c.dbl("weight", 0))).stripTrailingZeros().toPlainString());
        pet.put("sterilized", c.bool("sterilized"));
        pet.put("certificate", c.bool("certificate"));
    }

    /** The picker sends year and month ("2023-05"); it is kept as the first of that month. */
    private static String birthday(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        if (!text.matches("\\d{4}-\\d{2}(-\\d{2})?( .*)?")) {
            throw new StubServer.Fail("400", "出生日期格式错误");
        }
        String day = text.length() >= 10 ? text.substring(0, 10) : text.substring(0, 7) + "-01";
        return day + " 00:00:00";
    }
}
