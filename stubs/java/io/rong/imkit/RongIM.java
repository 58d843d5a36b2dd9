/* Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): no IM server exists here, so nothing connects and the
   unread count is always 0; it keeps the user-info cache and opens conversations with the kit's rong:// intents. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;
    private static String appKey;

    private final List<IUnReadMessageObserver> unreadObservers = new ArrayList<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    private RongIM() {
    }

    public static void init(Context context, String appKey) {
        RongIM.appContext = context.getApplicationContext();
        RongIM.appKey = appKey;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the conversation list the way the kit does: ACTION_VIEW on rong://&lt;package&gt;/conversationlist,
     * one query parameter per supported conversation type (value: aggregated or not).
     */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist");
        if (supportedConversation != null) {
            for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    /** Opens rong://&lt;package&gt;/conversation/private?targetId=..&amp;title=.. with ACTION_VIEW. */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached user info for an id, or null. */
    public UserInfo getUserInfo(String userId) {
        return userInfoCache.get(userId);
    }

    /** Ends the session: the cached user info belongs to it and is dropped. */
    public void logout() {
        userInfoCache.clear();
    }

    /**
     * Registers the observer and reports the current unread count once, as the SDK does. With no IM
     * server no message ever arrives, so the count is 0.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        if (observer == null) {
            return;
        }
        unreadObservers.add(observer);
        observer.onCountChanged(0);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }
}
