/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The "mine" area: address book, about / contact, feedback, points with invitees, and favourite
 * shops.
 */
final class MineApi {
    private MineApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Addresses: the default one first, then in the order they were added.
        s.on("v2/custom/user/address/list", c -> {
            String userId = c.user().getString("userId");
            List<JSONObject> list = st.where("addresses", r -> userId.equals(r.getString("userId")));
            list.sort(Comparator.comparing((JSONObject r) -> !r.getBooleanValue("defaultAddress"))
                    .thenComparing(r -> r.getIntValue("id")));
            return list;
        });
        s.on("v2/custom/user/address/add", c -> {
            JSONObject user = c.user();
            JSONObject address = new JSONObject(true);
            int id = 1;
            for (Object o : st.list("addresses")) {
                id = Math.max(id, ((JSONObject) o).getIntValue("id") + 1);
            }
            address.put("id", id);
            address.put("userId", user.getString("userId"));
            fillAddress(c, address);
            st.list("addresses").add(address);
            return null;
        });
        s.on("v2/custom/user/address/update", c -> {
            fillAddress(c, ownAddress(st, c));
            return null;
        });
        s.on("v2/custom/user/address/delete", c -> {
            st.list("addresses").remove(ownAddress(st, c));
            return null;
        });

        s.on("v1/customer/aboutUs", c -> st.obj("about"));
        s.on("v1/customer/contactUs", c -> st.obj("contact"));
        s.on("v1/user/feedback", c -> {
            JSONObject user = c.user();
            int type = c.num("type", 0);
            if (type < 1 || type > 4) {
                throw new StubServer.Fail("400", "请选择反馈类型");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("userId", user.getString("userId"));
            feedback.put("type", type);
            feedback.put("content", c.need("content", "请填写反馈内容"));
            feedback.put("pictures", c.body.getJSONArray("pictures") == null ? new ArrayList<>() : c.body.getJSONArray("pictures"));
            feedback.put("createTime", now());
            st.list("feedbacks").add(feedback);
            return null;
        });

        // Points: the balance is kept on the user; integralState 1 is usable, anything else frozen.
        s.on("v2/custom/user/integral/get", c -> {
            JSONObject user = c.user();
            JSONObject coin = new JSONObject(true);
            coin.put("integral", user.getIntValue("integral"));
            coin.put("state", user.containsKey("integralState") ? user.getIntValue("integralState") : 1);
            return coin;
        });
        s.on("v2/custom/user/integral/detail/page", c -> {
            String userId = c.user().getString("userId");
            List<JSONObject> list = st.where("integralRecords", r -> userId.equals(r.getString("userId")));
            list.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            return c.page(list);
        });
        // Invited phones are registered once a user with that phone exists.
        s.on("v2/custom/user/integral/friend/invite/page", c -> {
            String userId = c.user().getString("userId");
            boolean registered = c.bool("isRegistered");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject invite : st.where("invites", r -> userId.equals(r.getString("inviterId")))) {
                if ((st.find("users", "phone", invite.getString("newUserPhone")) != null) == registered) {
                    JSONObject row = new JSONObject(true);
                    row.put("newUserPhone", invite.getString("newUserPhone"));
                    row.put("actualIntegral", registered ? invite.getIntValue("integral") : 0);
                    out.add(row);
                }
            }
            return c.page(out);
        });

        // Favourite shops ("collects" {userId, shopId, createTime}), newest (last added) first.
        s.on("v1/user/collectList", c -> {
            String userId = c.user().getString("userId");
            List<JSONObject> collects = st.where("collects", r -> userId.equals(r.getString("userId")));
            Collections.reverse(collects);
            List<JSONObject> shops = new ArrayList<>();
            for (JSONObject collect : collects) {
                JSONObject shop = st.find("shops", "shopId", collect.getString("shopId"));
                if (shop != null) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"shopId", "shopName", "shopCover", "shopAddress", "shopScore"}) {
                        row.put(key, shop.get(key));
                    }
                    shops.add(row);
                }
            }
            return c.page(shops);
        });
        s.on("v1/user/removeCollect", c -> {
            String userId = c.user().getString("userId");
            String shopId = c.need("shopId", "店铺不能为空");
            List<JSONObject> found = st.where("collects", r -> userId.equals(r.getString("userId")) && shopId.equals(r.getString("shopId")));
            if (found.isEmpty()) {
                throw new StubServer.Fail("404", "未收藏该店铺");
            }
            st.list("collects").removeAll(found);
            return null;
        });
    }

    /** The address of the request's id, if it is the user's; else a failed answer. */
    private static JSONObject ownAddress(Store st, Call c) {
        String userId = c.user().getString("userId");
        JSONObject address = st.find("addresses", "id", c.num("id", 0));
        if (address == null || !userId.equals(address.getString("userId"))) {
            throw new StubServer.Fail("404", "地址不存在");
        }
        return address;
    }

    /** Copies the form into the address; a new default address takes the mark from the others. */
    private static void fillAddress(Call c, JSONObject address) {
        address.put("receiverName", c.need("receiverName", "请填写主人姓名"));
        address.put("receiverPhone", c.need("receiverPhone", "请填写主人手机号"));
        address.put("receiverProvince", c.need("receiverProvince", "请填写所在地区"));
        address.put("receiverCity", c.need("receiverCity", "请填写所在地区"));
        address.put("receiverDistrict", c.str("receiverDistrict"));
        address.put("receiverAddress", c.need("receiverAddress", "请填写详细地址"));
        boolean isDefault = c.bool("defaultAddress");
        if (isDefault) {
            for (JSONObject other : c.server.store.where("addresses", r -> address.getString("userId").equals(r.getString("userId")))) {
                other.put("defaultAddress", false);
            }
        }
        address.put("defaultAddress", isDefault);
    }

    /** A registered phone that someone invited earns the inviter the invite points. */
    static void inviteeRegistered(Store st, String phone) {
        JSONObject invite = st.find("invites", "newUserPhone", phone);
        if (invite == null) {
            return;
        }
        JSONObject inviter = st.find("users", "userId", invite.getString("inviterId"));
        if (inviter == null) {
            return;
        }
        inviter.put("integral", inviter.getIntValue("integral") + invite.getIntValue("integral"));
        JSONObject record = new JSONObject(true);
        record.put("userId", inviter.getString("userId"));
        record.put("eventTitle", "邀请好友注册");
        record.put("createTime", now());
        record.put("integral", invite.getIntValue("integral"));
        record.put("recordType", 1);
        st.list("integralRecords").add(record);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
