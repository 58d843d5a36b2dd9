/*
 * Tests the message entry points: the iv_message icon, a private chat opened from a shop in the
 * free list, the home unread badge, and both push receivers. Observers and receivers the app
 * registered are read by reflection from private list fields of RongIM and MobPush. The last one
 * registered is then called directly, as its SDK would call it. Rong push is driven by
 * broadcasting its arrived and clicked actions. Chats are checked through the title string
 * openChat() returns.
 */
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
import com.evlavik.luckpets.ui.conversation.ConversationListActivity;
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
 * The conversation list, a private chat, the unread badge, and the two push receivers, each
 * driven the way its SDK calls it.
 */
public class ImAndPushTest extends AppTest {

    /**
     * Reads a declared List field by name from owner; a null owner reads a static field, as for
     * MobPush.receivers. A wrong name throws NoSuchFieldException, and the element type is not
     * checked.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> registered(Object owner, Class<?> cls, String field) throws Exception {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        return (List<T>) f.get(owner);
    }

    /**
     * Gets the resource id the badge drawable was created from, through Robolectric's shadow, so
     * it can be compared with R.drawable ids.
     */
    private int remindIcon() {
        return shadowOf(((ImageView) app.find("iv_remind")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void messageIconOpensTheConversationListOrLogin() {
        launchToMain();
        app.tap("iv_message");
        // Logged out, the icon shows login instead of the conversation list.
        assertTrue("logged out: login first", app.screen().contains(LoginFragment.class.getSimpleName()));
        assertFalse(app.top() instanceof ConversationListActivity);
        app.back();
        loginAs("u1");
        // Lets the IM connection finish before checking that the server issued an IM token for u1.
        app.settle();
        assertTrue("connected with the server's token", server.store.find("imTokens", "userId", "u1") != null);
        app.tap("iv_message");
        assertTrue(app.top() instanceof ConversationListActivity);
        assertTrue(app.shows("暂无会话"));
    }

    @Test
    public void privateChatReachesTheImKitWithTargetTitleAndUserInfo() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_sell");
        // Waits for at least two rows, since row 1 is opened next.
        settleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) app.find("rv_freeList")).getChildCount() > 1);
        app.item("rv_freeList", 1);
        // The shop name must be loaded and non-empty before chatting, because the chat title
        // includes it.
        settleUntil(() -> app.shows("tv_shopName") && app.text("tv_shopName").length() > 0);
        app.tap("tv_chat");
        // A new chat shows the empty-messages text.
        assertTrue(app.shows("暂无消息"));
        assertEquals("b1 爱宠之家寄养中心", openChat());
        app.back();
        app.back();
        app.tap("iv_message");
        // Row 0 of the conversation list should be the chat just opened, so reopening it must give
        // the same target and title.
        app.item("list", 0);
        assertEquals("b1 爱宠之家寄养中心", openChat());
    }

    @Test
    public void unreadCountFromTheImKitShowsOnTheHomeBadge() throws Exception {
        loginAs("u1");
        launchToMain();
        // The last entry is the most recently added observer; earlier entries are left alone.
        List<IUnReadMessageObserver> observers = registered(RongIM.getInstance(), RongIM.class, "unreadObservers");
        IUnReadMessageObserver observer = observers.get(observers.size() - 1);
        // A count of 3 selects ic_news_1 and 0 returns to ic_news; settle runs before the drawable
        // is read.
        observer.onCountChanged(3);
        app.settle();
        assertEquals(R.drawable.ic_news_1, remindIcon());
        observer.onCountChanged(0);
        app.settle();
        assertEquals(R.drawable.ic_news, remindIcon());
    }

    @Test
    public void openedPushNotificationWithALinkOpensTheWebPage() throws Exception {
        launchToMain();
        List<MobPushReceiver> receivers = registered(null, MobPush.class, "receivers");
        MobPushReceiver receiver = receivers.get(receivers.size() - 1);
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        // An empty extras map has no mobpush_link_v key, so the home screen must stay visible.
        message.setExtrasMap(new HashMap<>());
        receiver.onNotifyMessageOpenedReceive(app.app, message);
        app.settle();
        assertTrue("no link, nothing opens", HomeFragment.getInstance().getView().isShown());

        String url = server.store.url("/page/activity.html");
        // The link value is a JSON string with a url field, set on the same message object, which
        // is then opened again.
        message.getExtrasMap().put("mobpush_link_v", "{\"url\":\"" + url + "\"}");
        receiver.onNotifyMessageOpenedReceive(app.app, message);
        app.settle();
        assertTrue(app.screen().contains("WebView url=" + url));
        assertFalse(HomeFragment.getInstance().getView().isShown());
    }

    @Test
    public void rongPushReceiverLeavesArrivalAndClickToTheSdk() {
        loginAs("u1");
        launchToMain();
        app.takeIntents();
        PushNotificationMessage message = new PushNotificationMessage();
        message.setTargetId("b1");
        message.setTargetUserName("爱宠之家寄养中心");
        message.setPushContent("您的宠物今天很开心");
        String pkg = app.app.getPackageName();
        // setPackage restricts the broadcast to the app; the message travels under the "message"
        // extra.
        app.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(pkg).putExtra("message", message));
        app.settle();
        NotificationManager nm = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // Exactly one notification, whose text is the push content.
        assertEquals(1, shown.size());
        assertEquals("您的宠物今天很开心", shadowOf(shown.get(0)).getContentText());

        // The click broadcast with the same message should open the private chat with b1.
        app.app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(pkg).putExtra("message", message));
        app.settle();
        assertEquals("b1 爱宠之家寄养中心", openChat());
        // The kit has no name cached for b1: the conversation list asks the server for it.
        assertEquals(null, RongIM.getInstance().getUserInfo("b1"));
        // Waits until the list has fetched the name from the server.
        app.tap("iv_message");
        settleUntil(() -> app.shows("爱宠之家寄养中心"));
        assertTrue(app.shows("爱宠之家寄养中心"));
    }
}
