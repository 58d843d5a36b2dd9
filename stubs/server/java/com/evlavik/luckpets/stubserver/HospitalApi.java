/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Hospital appointments: the hospitals near the user, one hospital with its departments, the
 * bookings of a department on a day, and the user's own appointments (book, list, detail, cancel).
 * Appointment states: 1 booked, 2 cancelled, 3 confirmed, 4 refused, 5 expired; 1 and 3 count
 * against a department's daily places and can be cancelled.
 */
final class HospitalApi {
    private HospitalApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Nearest first when the app has a position (0/0 means it has none yet).
        s.on("v2/custom/hospital/reservation/shop/page", c -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : st.list("hospitals")) {
                JSONObject h = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("shopId", h.getString("shopId"));
                row.put("shopName", h.getString("shopName"));
                row.put("shopCover", h.getString("shopCover"));
                row.put("shopAddress", h.getString("shopAddress"));
                row.put("distance", distance(c, h));
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
            return c.page(rows);
        });
        s.on("v2/custom/hospital/reservation/shop/detail", c -> {
            JSONObject h = st.get("hospitals", "shopId", c.str("shopId"), "医院不存在");
            JSONObject shop = (JSONObject) h.clone();
            shop.put("distance", distance(c, h));
            JSONObject data = new JSONObject(true);
            data.put("shop", shop);
            List<JSONObject> subjects = new ArrayList<>();
            for (JSONObject sub : st.where("hospitalSubjects", x -> h.getString("shopId").equals(x.getString("shopId")))) {
                JSONObject row = new JSONObject(true);
                row.put("subjectId", sub.getString("subjectId"));
                row.put("subjectName", sub.getString("subjectName"));
                row.put("checked", false);
                subjects.add(row);
            }
            data.put("subjects", subjects);
            return data;
        });
        s.on("v2/custom/hospital/reservation/personNum", c -> {
            JSONObject subject = st.get("hospitalSubjects", "subjectId", c.str("subjectId"), "请选择预约科室");
            String day = day(c.body.getDate("reservationTime"), "请选择预约时间");
            JSONObject data = new JSONObject(true);
            data.put("dayMax", subject.getIntValue("dayMax"));
            data.put("dayNum", booked(st, subject.getString("subjectId"), day));
            return data;
        });
        s.on("v2/custom/hospital/reservation/add", c -> {
            JSONObject user = c.user();
            JSONObject subject = st.get("hospitalSubjects", "subjectId", c.str("subjectId"), "请选择预约科室");
            Date time = c.body.getDate("reservationTime");
            String day = day(time, "请选择预约时间");
            JSONObject pet = st.find("pets", "petId", c.str("petId"));
            if (pet == null || !user.getString("userId").equals(pet.getString("userId"))) {
                throw new StubServer.Fail("400", "请选择预约宠物");
            }
            if (booked(st, subject.getString("subjectId"), day) >= subject.getIntValue("dayMax")) {
                throw new StubServer.Fail("400", "该科室当日预约已满，请选择其他日期");
            }
            JSONObject r = new JSONObject(true);
            r.put("reservationId", st.newId("r"));
            r.put("userId", user.getString("userId"));
            r.put("subjectId", subject.getString("subjectId"));
            r.put("petId", pet.getString("petId"));
            r.put("reservationTime", format(time));
            r.put("reservationState", 1);
            r.put("description", c.str("description") == null ? "" : c.str("description"));
            r.put("createTime", format(new Date()));
            st.list("reservations").add(r);
            JSONObject data = new JSONObject(true);
            data.put("reservationId", r.getString("reservationId"));
            return data;
        });
        // reservationState 10 (or 0) lists every state; newest booking first.
        s.on("v2/custom/hospital/reservation/page", c -> {
            String userId = c.user().getString("userId");
            int state = c.num("reservationState", 10);
            List<JSONObject> mine = st.where("reservations", r -> userId.equals(r.getString("userId"))
                    && (state == 10 || state == 0 || r.getIntValue("reservationState") == state));
            mine.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : mine) {
                JSONObject pet = pet(st, r);
                JSONObject row = new JSONObject(true);
                row.put("reservationId", r.getString("reservationId"));
                row.put("shopName", hospital(st, r).getString("shopName"));
                row.put("petName", pet.getString("petName"));
                row.put("petAvatar", pet.getString("avatar"));
                row.put("reservationTime", r.getString("reservationTime"));
                row.put("reservationState", r.getIntValue("reservationState"));
                row.put("createTime", r.getString("createTime"));
                rows.add(row);
            }
            return c.page(rows);
        });
        s.on("v2/custom/hospital/reservation/detail", c -> {
            JSONObject r = own(st, c);
            JSONObject pet = pet(st, r);
            JSONObject hospital = hospital(st, r);
            JSONObject data = new JSONObject(true);
            data.put("shopId", hospital.getString("shopId"));
            data.put("shopName", hospital.getString("shopName"));
            data.put("subjectName", st.find("hospitalSubjects", "subjectId", r.getString("subjectId")).getString("subjectName"));
            data.put("reservationTime", r.getString("reservationTime"));
            data.put("reservationState", r.getIntValue("reservationState"));
            data.put("description", r.getString("description"));
            data.put("createTime", r.getString("createTime"));
            data.put("petName", pet.getString("petName"));
            data.put("petAvatar", pet.getString("avatar"));
            data.put("petGender", pet.getIntValue("gender"));
            data.put("petTypeName", pet.getString("typeName"));
            data.put("petAgeDescription", age(pet.getString("birthday")));
            return data;
        });
        s.on("v2/custom/hospital/reservation/cancel", c -> {
            JSONObject r = own(st, c);
            int state = r.getIntValue("reservationState");
            if (state != 1 && state != 3) {
                throw new StubServer.Fail("400", "该预约无法取消");
            }
            r.put("reservationState", 2);
            return null;
        });
    }

    /** The user's appointment named by reservationId; another user's is not found. */
    private static JSONObject own(Store st, Call c) {
        String userId = c.user().getString("userId");
        JSONObject r = st.get("reservations", "reservationId", c.str("reservationId"), "预约不存在");
        if (!userId.equals(r.getString("userId"))) {
            throw new StubServer.Fail("404", "预约不存在");
        }
        return r;
    }

    /** Appointments of the department on the day (yyyy-MM-dd) that hold a place. */
    private static int booked(Store st, String subjectId, String day) {
        return st.where("reservations", r -> subjectId.equals(r.getString("subjectId"))
                && r.getString("reservationTime").startsWith(day)
                && (r.getIntValue("reservationState") == 1 || r.getIntValue("reservationState") == 3)).size();
    }

    private static String day(Date time, String message) {
        if (time == null) {
            throw new StubServer.Fail("400", message);
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    private static String format(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
    }

    private static JSONObject hospital(Store st, JSONObject reservation) {
        JSONObject subject = st.find("hospitalSubjects", "subjectId", reservation.getString("subjectId"));
        return st.find("hospitals", "shopId", subject.getString("shopId"));
    }

    /** The booked pet, or an empty record when it has been deleted since. */
    private static JSONObject pet(Store st, JSONObject reservation) {
        JSONObject pet = st.find("pets", "petId", reservation.getString("petId"));
        return pet == null ? new JSONObject() : pet;
    }

    /** "2岁3个月" / "5个月" from a "yyyy-MM-dd HH:mm:ss" birthday to today. */
    private static String age(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return "";
        }
        Period p = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now());
        return p.getYears() > 0 ? p.getYears() + "岁" + p.getMonths() + "个月" : p.getMonths() + "个月";
    }

    /** Kilometres from the position the app sent to the hospital; 0 when the app has no position. */
    private static double distance(Call c, JSONObject h) {
        double lat = c.dbl("latitude", 0);
        double lng = c.dbl("longitude", 0);
        if (lat == 0 && lng == 0) {
            return 0;
        }
        double dLat = Math.toRadians(h.getDoubleValue("latitude") - lat);
        double dLng = Math.toRadians(h.getDoubleValue("longitude") - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(h.getDoubleValue("latitude"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
