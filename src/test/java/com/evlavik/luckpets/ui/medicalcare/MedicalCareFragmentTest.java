/*
 * Drives the medical area as user u1: the entry page, online consultation, the user's own
 * appointments and the hospital list ordered by a position fix. It also covers booking a
 * department for a pet at a hospital, and cancelling and rebooking from an appointment's detail.
 * The navigation helpers chain: openHospital builds on openMyAppointments, and choosePet works
 * inside the booking window. Each helper waits with settleUntil until the expected page is on top
 * and its list has data. Assertions read both the screen and the reservations held in
 * server.store, and the static position set by one test is reset after each.
 */
package com.evlavik.luckpets.ui.medicalcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.ui.main.MainActivity;
import com.evlavik.luckpets.ui.medicalcare.myappointment.MyAppointmentFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail.AppointmentDetailFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.RegisteredAppointmentFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail.HospitalDetailFragment;
import com.evlavik.luckpets.ui.mine.pets.PetsFragment;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.ui.view.JXInitActivity;

import org.junit.After;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Medical entry, my appointments, hospitals, booking at a hospital, appointment detail. */
public class MedicalCareFragmentTest extends AppTest {

    @After
    public void forgetPosition() {
        // The coordinates are static, so without this reset a later test would keep the fix set in
        // the hospital-list test, and the first row that openHospital relies on would change.
        GlobalConfig.latitude = 0;
        GlobalConfig.longitude = 0;
    }

    /** Whether the page is the one on top of the main activity. */
    private boolean on(Class<?> page) {
        // app.top() may be null, or an activity without a support fragment manager such as the
        // consultation screen; either counts as not on the page.
        if (!(app.top() instanceof FragmentActivity)) {
            return false;
        }
        List<Fragment> pages = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the page on top; an empty list means
        // no page.
        return !pages.isEmpty() && page.isInstance(pages.get(pages.size() - 1));
    }

    private int rows(String list) {
        // Counts the adapter's records, including rows not laid out, unlike column, which sees
        // only attached child views.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find(list)).getAdapter()).getData().size();
    }

    /** The text of view textId in each shown row of the list. */
    private List<String> column(String list, int textId) {
        RecyclerView rv = (RecyclerView) app.find(list);
        List<String> out = new ArrayList<>();
        // Only the child views currently attached are read, so a long list yields its visible rows
        // in screen order.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(textId);
            // Rows lacking the view are skipped rather than failing.
            if (tv != null) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    /** As u1: Home → 医疗 → 预约挂号 (my appointments). */
    private void openMyAppointments() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_medical");
        app.tap("iv_registeredAppointment");
        // The list fills after the page appears, so the wait also requires at least one loaded
        // row.
        settleUntil(() -> on(MyAppointmentFragment.class) && rows("rv") > 0);
    }

    /** My appointments → 预约挂号 → the first hospital (h1 without a position). */
    private void openHospital() {
        openMyAppointments();
        app.tap("tv_appointment");
        settleUntil(() -> on(RegisteredAppointmentFragment.class) && rows("rv") > 0);
        // This is the first row only while the position is zero, which the @After reset
        // guarantees.
        app.item("rv", 0);
        settleUntil(() -> on(HospitalDetailFragment.class) && rows("rv_department") > 0);
    }

    /** Picks the pet in the booking window through the pet list (PetsFragment in picker mode). */
    private void choosePet(int n) {
        app.tap("tv_pet");
        // The picker is PetsFragment pushed on top; picking a row returns to the booking window,
        // and its tv_confirm marks the return.
        settleUntil(() -> on(PetsFragment.class) && rows("rv") > 0);
        app.item("rv", n);
        settleUntil(() -> app.shows("tv_confirm"));
    }

    private List<JSONObject> reservationsOf(String userId) {
        // Filters the whole reservations collection by userId, in store order.
        return server.store.where("reservations", r -> userId.equals(r.getString("userId")));
    }

    @Test
    public void medicalEntryOpensConsultationAndAppointments() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_medical");
        assertTrue(on(MedicalCareFragment.class));
        app.tap("iv_onlineConsultation");
        // The consultation screen is given the logged-in user's name and id as its customer
        // config, read back from the chat library's singleton.
        assertTrue(app.top() instanceof JXInitActivity);
        assertEquals("小明", JXImManager.Config.getInstance().getCustomerConfig().getName());
        assertEquals("u1", JXImManager.Config.getInstance().getCustomerConfig().getCid());
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        app.tap("iv_registeredAppointment");
        settleUntil(() -> on(MyAppointmentFragment.class));
        assertTrue(on(MyAppointmentFragment.class));
    }

    @Test
    public void bothButtonsNeedLogin() {
        launchToMain();
        app.tap("iv_medical");
        // Drops any earlier toasts so only the two raised by the taps below are compared.
        app.takeToasts();
        app.tap("iv_onlineConsultation");
        app.tap("iv_registeredAppointment");
        // Logged out, each button only toasts, and the medical page stays on top.
        assertEquals(Arrays.asList("请先登录", "请先登录"), app.takeToasts());
        assertTrue(on(MedicalCareFragment.class));
    }

    @Test
    public void myAppointmentsListsTheUsersOwn() {
        openMyAppointments();
        // The store also holds u2's appointment; only u1's two may be counted.
        assertEquals("u2's appointment is not listed", 2, rows("rv"));
        assertEquals(Arrays.asList("咪咪", "旺财"), column("rv", R.id.tv_nickName));
        assertEquals(Arrays.asList("预约成功", "已取消"), column("rv", R.id.tv_status));
        // Each row prefixes its hospital name with a label.
        assertEquals(Arrays.asList("预约医院：仁心宠物医院", "预约医院：瑞康宠物医院（滨江店）"), column("rv", R.id.tv_hospital));
        assertEquals("预约时间：周一 12月21日", column("rv", R.id.tv_appointmentTime).get(0));
    }

    @Test
    public void hospitalListPutsTheNearestFirstAndOpensItsPage() {
        openMyAppointments();
        // a position fix next to h2
        GlobalConfig.latitude = 30.19;
        GlobalConfig.longitude = 120.21;
        app.tap("tv_appointment");
        settleUntil(() -> on(RegisteredAppointmentFragment.class) && rows("rv") > 0);
        assertEquals(Arrays.asList("瑞康宠物医院（滨江店）", "仁心宠物医院"), column("rv", R.id.tv_hospitalName));
        // Distances show one decimal and km; 0.2 and 15.4 follow from this position and the
        // hospitals' seeded coordinates.
        assertEquals(Arrays.asList("0.2km", "15.4km"), column("rv", R.id.tv_distance));
        app.item("rv", 0);
        settleUntil(() -> on(HospitalDetailFragment.class) && rows("rv_department") > 0);
        assertEquals("瑞康宠物医院（滨江店）", app.text("tv_hospitalName"));
        assertEquals("距您0.2km", app.text("tv_addressDescription"));
        assertEquals(Arrays.asList("内科", "疫苗接种"), column("rv_department", R.id.tv_departmentName));
        app.tap("tv_chat");
        // The chat must open for this hospital; openChat's value is compared as it stands.
        assertEquals("b7 瑞康宠物医院（滨江店）", openChat());
    }

    @Test
    public void bookingForAPetStoresTheAppointment() {
        openHospital();
        assertEquals("仁心宠物医院", app.text("tv_hospitalName"));
        // Booking stays disabled until a department row is picked.
        assertFalse("booking waits for a department", app.find("tv_appointment").isEnabled());
        app.item("rv_department", 1);
        // The text is today's bookings for the department over its daily limit: 0 of 2 here, while
        // bookingNeedsAPetAndAFreePlace fills it to 2/2.
        assertEquals("0/2", app.text("tv_appointmentCount"));
        app.tap("tv_appointment");
        assertEquals("预约科室：外科", app.text("tv_department"));
        choosePet(1);
        assertEquals("预约宠物：旺财 >", app.text("tv_pet"));
        app.type("et_description", "走路一瘸一拐");
        app.tap("tv_confirm");
        // The detail page appears before its fields are filled, so waiting for the page alone
        // would read empty texts.
        settleUntil(() -> on(AppointmentDetailFragment.class) && app.text("tv_departmentName").length() > 0);

        assertEquals("外科", app.text("tv_departmentName"));
        assertEquals("旺财", app.text("tv_petNickName"));
        assertEquals("走路一瘸一拐", app.text("tv_description"));
        List<JSONObject> mine = reservationsOf("u1");
        // u1's two seeded reservations plus this booking make 3; get(2) is the new one because the
        // store keeps insertion order.
        assertEquals(3, mine.size());
        JSONObject booked = mine.get(2);
        assertEquals("hs2", booked.getString("subjectId"));
        assertEquals("p2", booked.getString("petId"));
        // A new booking stores state 1; cancelling moves it to 2.
        assertEquals(1, booked.getIntValue("reservationState"));
        // Only the date part is compared, in the same format, so the booked hour does not matter.
        assertTrue(booked.getString("reservationTime").startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        app.back();
        // Back skips the hospital page, because the detail took its place on the stack.
        assertTrue("the hospital page was replaced by the detail", on(RegisteredAppointmentFragment.class));
    }

    @Test
    public void bookingNeedsAPetAndAFreePlace() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (String id : new String[]{"rx1", "rx2"}) {
            // Copies r3 so the seed stays untouched; r3 is not u1's, which is why u1's count stays
            // 2 below. Each copy gets its own id and is placed on hs2 today, using up both of that
            // department's places.
            JSONObject r = (JSONObject) server.store.find("reservations", "reservationId", "r3").clone();
            r.put("reservationId", id);
            r.put("subjectId", "hs2");
            r.put("reservationTime", today + " 10:00:00");
            server.store.list("reservations").add(r);
        }
        openHospital();
        app.item("rv_department", 1);
        assertEquals("外科 is full today", "2/2", app.text("tv_appointmentCount"));
        app.tap("tv_appointment");
        // With no pet picked, confirm only toasts and stays on the window.
        app.takeToasts();
        app.tap("tv_confirm");
        assertEquals(Arrays.asList("请选择预约宠物"), app.takeToasts());

        // The window is reopened and a pet chosen, so this confirm reaches the full-department
        // check.
        app.tap("tv_appointment");
        choosePet(0);
        app.tap("tv_confirm");
        assertEquals(Arrays.asList("该科室当日预约已满，请选择其他日期"), app.takeToasts());
        // The refused booking added nothing to u1's reservations.
        assertEquals(2, reservationsOf("u1").size());

        // another day: the department choice is cleared, then that day's count shows
        app.item("rv_week", 1);
        assertFalse(app.find("tv_appointment").isEnabled());
        assertEquals("", app.text("tv_appointmentCount"));
        app.item("rv_department", 1);
        // The next day has no hs2 bookings, so the count starts from 0.
        assertEquals("0/2", app.text("tv_appointmentCount"));
        app.tap("tv_appointment");
        // No pet is picked again: the choice made before the day change is kept, so this confirm
        // books.
        app.tap("tv_confirm");
        settleUntil(() -> on(AppointmentDetailFragment.class));
        assertEquals(3, reservationsOf("u1").size());
    }

    @Test
    public void cancellingMovesTheAppointmentToCancelled() {
        openMyAppointments();
        app.item("rv", 0);
        // Waits for the detail's fields, not only the page, as the data arrives after it appears.
        settleUntil(() -> on(AppointmentDetailFragment.class) && app.text("tv_hospital").length() > 0);
        assertEquals("仁心宠物医院", app.text("tv_hospital"));
        assertEquals("内科", app.text("tv_departmentName"));
        assertEquals("英国短毛猫", app.text("tv_breed"));
        // A successful booking offers cancelling, not rebooking.
        assertFalse(app.shows("tv_againAppointment"));
        app.tap("tv_quitAppointment");
        // Cancelling asks for confirmation first.
        app.tap("确定");
        settleUntil(() -> on(MyAppointmentFragment.class) && rows("rv") > 0);

        // The first row is r1, whose stored state becomes 2 on cancel.
        assertEquals(2, server.store.find("reservations", "reservationId", "r1").getIntValue("reservationState"));
        // r1 now matches the second row, which was seeded as cancelled.
        assertEquals(Arrays.asList("已取消", "已取消"), column("rv", R.id.tv_status));
    }

    @Test
    public void aCancelledAppointmentOffersRebooking() {
        openMyAppointments();
        // Row 1 is the cancelled appointment, at the hospital checked below.
        app.item("rv", 1);
        settleUntil(() -> on(AppointmentDetailFragment.class) && app.text("tv_hospital").length() > 0);
        assertFalse(app.shows("tv_quitAppointment"));
        app.tap("tv_againAppointment");
        // Rebooking opens that appointment's hospital page directly.
        settleUntil(() -> on(HospitalDetailFragment.class) && rows("rv_department") > 0);
        assertEquals("瑞康宠物医院（滨江店）", app.text("tv_hospitalName"));
    }
}
