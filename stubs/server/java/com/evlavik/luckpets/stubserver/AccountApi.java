package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Sign-in: SMS codes (the gateway's stand-in prints them to the log), login by code, password or
 * WeChat, and logout.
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
        return user;
    }
}
