/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** One API call: its path, its JSON body and the token it carried. */
public class Call {
    public final StubServer server;
    public final String path;
    public final JSONObject body;
    public final String token;
    /** Headers to send with the answer. */
    final java.util.Map<String, String> headers = new java.util.HashMap<>();

    Call(StubServer server, String path, JSONObject body, String token) {
        this.server = server;
        this.path = path;
        this.body = body;
        this.token = token;
    }

    /**
     * The user the token belongs to; without a valid token the answer is HTTP 401. A session due for
     * refresh gets a new token, sent back in the "token" header; the old one ends.
     */
    public JSONObject user() {
        JSONObject session = token == null ? null : server.store.session(token);
        JSONObject user = session == null ? null : server.store.find("users", "userId", session.getString("userId"));
        if (user == null) {
            throw new StubServer.Fail(401, "401", "登录已失效，请重新登录");
        }
        if (session.getLongValue("refreshAt") < System.currentTimeMillis()) {
            server.store.list("sessions").remove(session);
            headers.put("token", server.store.issueToken(user.getString("userId")));
        }
        return user;
    }

    /** The user when a valid token came along, else null (for lists that differ when logged in). */
    public JSONObject userOrNull() {
        return token == null ? null : server.store.userByToken(token);
    }

    public String str(String key) {
        return body.getString(key);
    }

    /** A required text field; empty or missing gives the message as a failed answer. */
    public String need(String key, String message) {
        String v = body.getString(key);
        if (v == null || v.trim().isEmpty()) {
            throw new StubServer.Fail("400", message);
        }
        return v;
    }

    public int num(String key, int def) {
        Integer v = body.getInteger(key);
        return v == null ? def : v;
    }

    public double dbl(String key, double def) {
        Double v = body.getDouble(key);
        return v == null ? def : v;
    }

    public boolean bool(String key) {
        Boolean v = body.getBoolean(key);
        return v != null && v;
    }

    /** One page of a list as the app's list beans read it: records and total. */
    public JSONObject page(List<?> all) {
        int index = Math.max(1, num("pageIndex", 1));
        int size = Math.max(1, num("pageSize", 10));
        JSONArray records = new JSONArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            records.add(all.get(i));
        }
        JSONObject page = new JSONObject(true);
        page.put("records", records);
        page.put("total", all.size());
        page.put("current", index);
        page.put("size", size);
        return page;
    }
}
