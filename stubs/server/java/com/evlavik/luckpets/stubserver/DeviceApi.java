/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * GPS tracker devices: the stock of devices (imei, deviceCode) that a user binds, names, ties to
 * a pet and unbinds with an SMS code, and the positions each device reports, from which the last
 * position and a day's track are computed.
 */
final class DeviceApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private DeviceApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/device/list", c -> {
            JSONObject user = c.user();
            JSONArray out = new JSONArray();
            for (JSONObject d : st.where("devices", d -> user.getString("userId").equals(d.getString("userId")))) {
                out.add(view(st, d));
            }
            return out;
        });
        // Binding: the serial number and the code printed on the device.
        s.on("v2/custom/device/add", c -> {
            JSONObject user = c.user();
            JSONObject d = st.find("devices", "imei", c.need("imei", "设备序列号不能为空"));
            if (d == null) {
                throw new StubServer.Fail("404", "设备不存在");
            }
            if (!c.need("deviceCode", "设备验证码不能为空").equals(d.getString("deviceCode"))) {
                throw new StubServer.Fail("400", "设备验证码错误");
            }
            if (d.getString("userId") != null) {
                throw new StubServer.Fail("400", user.getString("userId").equals(d.getString("userId")) ? "您已绑定该设备" : "设备已被其他用户绑定");
            }
            d.put("userId", user.getString("userId"));
            d.put("addTime", LocalDateTime.now().format(TIME));
            return null;
        });
        s.on("v2/custom/device/detail", c -> view(st, own(st, c)));
        s.on("v2/custom/device/update", c -> {
            JSONObject user = c.user();
            JSONObject d = own(st, c);
            String name = c.need("deviceName", "请输入设备名称");
            int positionTime = c.num("positionTime", 0);
            if (positionTime != 600 && positionTime != 1200 && positionTime != 1800) {
                throw new StubServer.Fail("400", "请选择定位间隔时间");
            }
            String petId = c.str("petId") == null || c.str("petId").isEmpty() ? null : c.str("petId");
            if (petId != null) {
                PetApi.own(st, user, petId);
                // A pet wears one device: another device on it lets go.
                for (JSONObject other : st.where("devices", o -> petId.equals(o.getString("petId")))) {
                    other.put("petId", null);
                }
            }
            d.put("deviceName", name);
            d.put("positionTime", positionTime);
            d.put("petId", petId);
            return null;
        });
        // Unbinding needs the SMS code just sent to the user's phone; the device goes back to stock.
        s.on("v2/custom/device/remove", c -> {
            JSONObject user = c.user();
            JSONObject d = own(st, c);
            AccountApi.checkCode(st, user.getString("phone"), c.need("smsCode", "验证码不能为空"));
            d.put("userId", null);
            d.put("petId", null);
            d.put("addTime", null);
            return "解绑成功";
        });
        // The position the device reported last.
        s.on("v2/custom/device/trackAndPosition", c -> {
            String imei = own(st, c).getString("imei");
            List<JSONObject> positions = st.where("positions", p -> imei.equals(p.getString("imei")));
            if (positions.isEmpty()) {
                throw new StubServer.Fail("404", "设备暂无定位信息");
            }
            return position(positions.get(positions.size() - 1));
        });
        // The positions of one day (positionDate, epoch ms, any time of that day), oldest first;
        // more than pointNum are thinned out evenly, keeping the last one.
        s.on("v2/custom/device/position/list", c -> {
            String imei = own(st, c).getString("imei");
            Long ms = c.body.getLong("positionDate");
            LocalDate day = ms == null ? LocalDate.now() : Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
            String prefix = day.toString();
            List<JSONObject> all = st.where("positions", p -> imei.equals(p.getString("imei"))
                    && p.getString("createTime").startsWith(prefix));
            all.sort(Comparator.comparing(p -> p.getString("createTime")));
            int max = Math.max(1, c.num("pointNum", 100));
            JSONArray out = new JSONArray();
            int step = Math.max(1, (all.size() + max - 1) / max);
            for (int i = (all.size() - 1) % step; i < all.size(); i += step) {
                out.add(position(all.get(i)));
            }
            return out;
        });
        // Not the app's: the tracker itself reports where it is (imei, latitude, longitude, power).
        s.on("device/report", c -> {
            JSONObject d = st.get("devices", "imei", c.need("imei", "imei不能为空"), "设备不存在");
            JSONObject p = new JSONObject(true);
            p.put("imei", d.getString("imei"));
            p.put("createTime", LocalDateTime.now().format(TIME));
            p.put("latitude", c.dbl("latitude", 0));
            p.put("longitude", c.dbl("longitude", 0));
            p.put("power", c.num("power", 100));
            st.list("positions").add(p);
            return null;
        });
    }

    /** The user's device named by the call's imei, else a failed answer. */
    private static JSONObject own(Store st, Call c) {
        JSONObject user = c.user();
        JSONObject d = st.find("devices", "imei", c.need("imei", "设备序列号不能为空"));
        if (d == null || !user.getString("userId").equals(d.getString("userId"))) {
            throw new StubServer.Fail("404", "设备不存在");
        }
        return d;
    }

    /** The device as UserDeviceBean reads it, with its pet's name and avatar. */
    private static JSONObject view(Store st, JSONObject d) {
        JSONObject v = new JSONObject(true);
        v.put("imei", d.get("imei"));
        v.put("deviceName", d.get("deviceName"));
        v.put("deviceModel", d.get("deviceModel"));
        v.put("addTime", d.get("addTime"));
        v.put("positionTime", d.get("positionTime"));
        JSONObject pet = d.getString("petId") == null ? null : st.find("pets", "petId", d.getString("petId"));
        if (pet != null) {
            v.put("petId", pet.get("petId"));
            v.put("petName", pet.get("petName"));
            v.put("petAvatar", pet.get("avatar"));
        }
        return v;
    }

    private static JSONObject position(JSONObject p) {
        JSONObject v = new JSONObject(true);
        v.put("createTime", p.get("createTime"));
        v.put("latitude", p.get("latitude"));
        v.put("longitude", p.get("longitude"));
        v.put("power", p.get("power"));
        return v;
    }
}
