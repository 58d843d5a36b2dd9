/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The server's state: named collections of JSON records loaded from seed.json ("{base}" in it
 * becomes this server's address, "{today}"/"{yesterday}" the dates of the load, "{now}" its time),
 * plus tokens and SMS codes issued while running.
 */
public class Store {
    static final String SEED = System.getProperty("luckpets.seed", "stubs/server/seed.json");

    private final String base;
    private JSONObject data;
    private long nextId;

    Store(String base) {
        this.base = base;
        reset();
    }

    void reset() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
            // "{today}" and "{yesterday}" become the dates of the reset, so dated records (such as
            // a device's positions) fall on days the app can ask for.
            java.time.LocalDate today = java.time.LocalDate.now();
            text = text.replace("{today}", today.toString()).replace("{yesterday}", today.minusDays(1).toString());
            // "{now}" is the time of the reset, for records that must be fresh (an order still to be paid)
            text = text.replace("{now}", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            data = JSON.parseObject(text.replace("{base}", base), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + SEED + " can't be read", e);
        }
        nextId = 1000;
    }

    public String url(String path) {
        return base + path;
    }

    /** A collection (created empty if the seed has none). */
    public JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /** A single settings object of the seed, such as "version". */
    public JSONObject obj(String name) {
        JSONObject o = data.getJSONObject(name);
        if (o == null) {
            o = new JSONObject(true);
            data.put(name, o);
        }
        return o;
    }

    public JSONObject find(String name, String key, Object value) {
        for (Object o : list(name)) {
            JSONObject r = (JSONObject) o;
            if (value != null && value.toString().equals(r.getString(key))) {
                return r;
            }
        }
        return null;
    }

    /** Like find, but a missing record gives a failed answer with the message. */
    public JSONObject get(String name, String key, Object value, String message) {
        JSONObject r = find(name, key, value);
        if (r == null) {
            throw new StubServer.Fail("404", message);
        }
        return r;
    }

    public List<JSONObject> where(String name, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : list(name)) {
            if (test.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    static final long DAY = 24 * 3600 * 1000L;

    /**
     * Starts a session for the user and returns its token. A session is good for 30 days; after a
     * day its token is replaced by a fresh one on the next call (see Call.user).
     */
    public String issueToken(String userId) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        JSONObject session = new JSONObject(true);
        session.put("token", token);
        session.put("userId", userId);
        session.put("refreshAt", now + DAY);
        session.put("expiresAt", now + 30 * DAY);
        list("sessions").add(session);
        return token;
    }

    /** The user as the app sees it: the stored record without its password. */
    public JSONObject userView(JSONObject user) {
        JSONObject view = (JSONObject) user.clone();
        view.remove("password");
        return view;
    }

    JSONObject session(String token) {
        JSONObject session = find("sessions", "token", token);
        if (session != null && session.getLongValue("expiresAt") < System.currentTimeMillis()) {
            list("sessions").remove(session);
            return null;
        }
        return session;
    }

    JSONObject userByToken(String token) {
        JSONObject session = session(token);
        return session == null ? null : find("users", "userId", session.getString("userId"));
    }
}
