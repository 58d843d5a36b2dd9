package com.evlavik.luckpets.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.home.HomeFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * Jobs 88, 90, 91, 92: the conversation list, the unread badge, and the two push receivers, each
 * driven the way its SDK calls it.
 */
public class ImAndPushTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static <T> List<T> registered(Object owner, Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        return (List<T>) f.get(owner);
    }

    /** Whether an intent to another app starting with the text was sent since the last look. */
    private boolean opened(String start) {
        return app.takeIntents().stream().anyMatch(i -> i.startsWith(start));
    }

    private int remindIcon() {
        return shadowOf(((ImageView) app.find("iv_remind")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void job88_messageIconOpensTheConversationListOrLogin() {
        launchToMain();
        app.tap("iv_message");
        assertTrue("logged out: login first", app.screen().contains(LoginFragment.class.getSimpleName()));
        assertFalse(opened("rong://"));
        app.back();
        loginAs("u1");
        app.tap("iv_message");
        assertTrue(opened("android.intent.action.VIEW rong://com.evlavik.luckpets/conversationlist"));
    }

    @Test
    public void job89_privateChatReachesTheImKitWithTargetTitleAndUserInfo() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_sell");
        settleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) app.find("rv_freeList")).getChildCount() > 1);
        app.item("rv_freeList", 1);
        settleUntil(() -> app.shows("tv_shopName") && app.text("tv_shopName").length() > 0);
        app.takeIntents();
        app.tap("tv_chat");
        assertTrue(opened("android.intent.action.VIEW rong://com.evlavik.luckpets/conversation/private?targetId=b1&title="
                + android.net.Uri.encode("爱宠之家寄养中心")));
        assertEquals("爱宠之家寄养中心", RongIM.getInstance().getUserInfo("b1").getName());
    }

    @Test
    public void job90_unreadCountFromTheImKitShowsOnTheHomeBadge() throws Exception {
        loginAs("u1");
        launchToMain();
        List<IUnReadMessageObserver> observers = registered(RongIM.getInstance(), RongIM.class, "unreadObservers");
        IUnReadMessageObserver observer = observers.get(observers.size() - 1);
        observer.onCountChanged(3);
        app.settle();
        assertEquals(R.drawable.ic_news_1, remindIcon());
        observer.onCountChanged(0);
        app.settle();
        assertEquals(R.drawable.ic_news, remindIcon());
    }

    @Test
    public void job91_openedPushNotificationWithALinkOpensTheWebPage() throws Exception {
        launchToMain();
        List<MobPushReceiver> receivers = registered(null, MobPush.class, "receivers");
        MobPushReceiver receiver = receivers.get(receivers.size() - 1);
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setExtrasMap(new HashMap<>());
        receiver.onNotifyMessageOpenedReceive(app.app, message);
        app.settle();
        assertTrue("no link, nothing opens", HomeFragment.getInstance().getView().isShown());

        String url = server.store.url("/page/activity.html");
        message.getExtrasMap().put("mobpush_link_v", "{\"url\":\"" + url + "\"}");
        receiver.onNotifyMessageOpenedReceive(app.app, message);
        app.settle();
        assertTrue(app.screen().contains("WebView url=" + url));
        assertFalse(HomeFragment.getInstance().getView().isShown());
    }

    @Test
    public void job92_rongPushReceiverLeavesArrivalAndClickToTheSdk() {
        launchToMain();
        app.takeIntents();
        PushNotificationMessage message = new PushNotificationMessage();
        message.setTargetId("b1");
        message.setTargetUserName("爱宠之家寄养中心");
        message.setPushContent("您的宠物今天很开心");
        String pkg = app.app.getPackageName();
        app.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(pkg).putExtra("message", message));
        app.settle();
        NotificationManager nm = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("您的宠物今天很开心", shadowOf(shown.get(0)).getContentText());

        app.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(pkg).putExtra("message", message));
        app.settle();
        assertTrue(opened("android.intent.action.VIEW rong://com.evlavik.luckpets/conversation/private?targetId=b1"));
    }
}
