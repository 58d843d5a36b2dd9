/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Sign-in: SMS codes (the gateway's stand-in prints them to the log), login by code, password or
 * WeChat, and logout; the account's own settings: profile, password, real name, WeChat binding and
 * cancelling the account.
 */
final class AccountApi {
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v1/verifyCode/get", c -> {
            String phone = c.need("phone", "手机号不能为空");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JSONObject entry = st.find("smsCodes", "phone", phone);
            if (entry == null) {
                entry = new JSONObject(true);
                entry.put("phone", phone);
                st.list("smsCodes").add(entry);
            }
            entry.put("code", code);
            StubServer.log("SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        s.on("v1/login", c -> {
            int type = c.num("type", 0);
            JSONObject user;
            if (type == 1) {
                user = st.find("users", "phone", c.need("phone", "手机号不能为空"));
                if (user == null || !c.need("password", "密码不能为空").equals(user.getString("password"))) {
                    throw new StubServer.Fail("401", "手机号或密码错误");
                }
            } else if (type == 2) {
                user = st.find("users", "openid", c.need("openid", "微信授权失败"));
                if (user == null) {
                    throw new StubServer.Fail("5101", "请先绑定手机号");
                }
            } else {
                String phone = c.need("phone", "手机号不能为空");
                checkCode(st, phone, c.str("code"));
                user = st.find("users", "phone", phone);
                if (user == null) {
                    user = newUser(st, phone);
                }
                if (c.str("openid") != null) {
                    user.put("openid", c.str("openid"));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("token", st.issueToken(user.getString("userId")));
            data.put("user", st.userView(user));
            return data;
        });
        s.on("v1/logout", c -> {
            c.user();
            st.list("sessions").remove(st.find("sessions", "token", c.token));
            return null;
        });
        // The IM service's token for the signed-in user; a new one replaces the last.
        s.on("v1/user/rCloud/token", c -> {
            JSONObject user = c.user();
            JSONObject entry = st.find("imTokens", "userId", user.getString("userId"));
            if (entry == null) {
                entry = new JSONObject(true);
                entry.put("userId", user.getString("userId"));
                st.list("imTokens").add(entry);
            }
            entry.put("token", java.util.UUID.randomUUID().toString().replace("-", ""));
            JSONObject data = new JSONObject(true);
            data.put("token", entry.getString("token"));
            return data;
        });
        // Name and avatar of each IM user id asked for: the app's users, and the businesses behind
        // the shops; an unknown id is left out.
        s.on("v1/user/basicInfo/list", c -> {
            c.user();
            com.alibaba.fastjson.JSONArray out = new com.alibaba.fastjson.JSONArray();
            for (Object id : c.body.getJSONArray("userIds")) {
                JSONObject user = st.find("users", "imUserId", String.valueOf(id));
                JSONObject shop = st.find("shops", "businessUserId", String.valueOf(id));
                if (user == null && shop == null) {
                    continue;
                }
                JSONObject info = new JSONObject(true);
                info.put("userId", id);
                info.put("nickName", user != null ? user.getString("nickName") : shop.getString("shopName"));
                info.put("avatar", user != null ? user.getString("avatar") : shop.getString("shopCover"));
                out.add(info);
            }
            return out;
        });
        // Checks the code the user typed; it stays good for the step that follows (new password,
        // cancelling the account), which sends it again.
        s.on("v1/user/check/code", c -> {
            JSONObject user = c.user();
            String phone = ownPhone(user, c.need("phone", "手机号不能为空"));
            JSONObject entry = st.find("smsCodes", "phone", phone);
            if (entry == null || !entry.getString("code").equals(c.str("smsCode"))) {
                throw new StubServer.Fail("400", "验证码错误");
            }
            return null;
        });
        s.on("v1/user/setPassword/post", c -> {
            JSONObject user = c.user();
            String phone = ownPhone(user, c.need("phone", "手机号不能为空"));
            String password = c.need("password", "密码不能为空");
            checkCode(st, phone, c.str("smsCode"));
            user.put("password", password);
            // A new password ends every session of the account.
            st.list("sessions").removeAll(st.where("sessions", r -> user.getString("userId").equals(r.getString("userId"))));
            return null;
        });
        s.on("v1/user/update", c -> {
            JSONObject user = c.user();
            user.put("nickName", c.need("nickname", "昵称不能为空"));
            user.put("gender", c.num("gender", 0));
            user.put("description", c.str("description"));
            if (c.str("avatar") != null) {
                user.put("avatar", c.str("avatar"));
            }
            return null;
        });
        s.on("v1/user/verified", c -> {
            JSONObject user = c.user();
            String realName = c.need("realName", "请填写真实姓名");
            String idNumber = c.need("idNumber", "请填写身份证号");
            if (!idNumber.matches("\\d{17}[0-9Xx]|\\d{15}")) {
                throw new StubServer.Fail("400", "身份证号格式不正确");
            }
            user.put("realName", realName);
            user.put("idNumber", idNumber);
            return null;
        });
        s.on("v1/user/bindWxUser", c -> {
            JSONObject user = c.user();
            String openid = c.need("openid", "微信授权失败");
            JSONObject other = st.find("users", "openid", openid);
            if (other != null && other != user) {
                throw new StubServer.Fail("400", "该微信已绑定其他账号");
            }
            user.put("openid", openid);
            return null;
        });
        s.on("v1/user/unbindWxUser", c -> {
            JSONObject user = c.user();
            if (user.getString("openid") == null || user.getString("openid").isEmpty()) {
                throw new StubServer.Fail("400", "未绑定微信");
            }
            user.remove("openid");
            return null;
        });
        // Cancelling the account: the code is checked, then the user and everything kept for them
        // go; the reason is kept.
        s.on("v1/user/delete", c -> {
            JSONObject user = c.user();
            String phone = ownPhone(user, c.need("phone", "手机号不能为空"));
            checkCode(st, phone, c.str("smsCode"));
            String userId = user.getString("userId");
            JSONObject record = new JSONObject(true);
            record.put("userId", userId);
            record.put("phone", phone);
            record.put("reason", c.str("reason"));
            st.list("cancellations").add(record);
            for (String name : new String[]{"sessions", "addresses", "collects", "pets", "integralRecords"}) {
                st.list(name).removeAll(st.where(name, r -> userId.equals(r.getString("userId"))));
            }
            st.list("users").remove(user);
            return null;
        });
    }

    /** The user's own phone: the settings' SMS steps only act on the signed-in account. */
    private static String ownPhone(JSONObject user, String phone) {
        if (!phone.equals(user.getString("phone"))) {
            throw new StubServer.Fail("400", "手机号与当前账号不符");
        }
        return phone;
    }

    /** A code is good once: the last one sent to the phone. */
    static void checkCode(Store st, String phone, String code) {
        JSONObject entry = st.find("smsCodes", "phone", phone);
        if (code == null || entry == null || !code.equals(entry.getString("code"))) {
            throw new StubServer.Fail("400", "验证码错误");
        }
        st.list("smsCodes").remove(entry);
    }

    private static JSONObject newUser(Store st, String phone) {
        JSONObject user = new JSONObject(true);
        user.put("userId", st.newId("u"));
        user.put("phone", phone);
        user.put("nickName", "宠友" + phone.substring(phone.length() - 4));
        user.put("gender", 0);
        user.put("imUserId", user.getString("userId"));
        user.put("integral", 0);
        st.list("users").add(user);
        MineApi.inviteeRegistered(st, phone);
        return user;
    }
}
