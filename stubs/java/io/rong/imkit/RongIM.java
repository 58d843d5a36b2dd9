/* Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): no IM server exists here, so connecting only keeps the
   token the app's server issued, no message arrives and the unread count is always 0; it keeps the user-info cache
   (filled by the app's provider), the conversations opened in this session, and opens conversations with the
   kit's rong:// intents. */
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
    private final List<Runnable> userInfoWatchers = new ArrayList<>();
    /** Target ids of the private conversations opened in this session, the last opened first. */
    private final List<String> privateChats = new ArrayList<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheProvidedUserInfo;
    private static String token;

    /** The app's source of user info: answers an id, or null and refreshes the cache when it knows. */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess();

        public abstract void onTokenIncorrect();
    }

    private RongIM() {
    }

    public static void init(Context context, String appKey) {
        RongIM.appContext = context.getApplicationContext();
        RongIM.appKey = appKey;
    }

    /** Connects with the token the app's server issued; an empty token is refused. */
    public static void connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        RongIM.token = token;
        callback.onSuccess();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheProvidedUserInfo = isCacheUserInfo;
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
            for (Runnable watcher : new ArrayList<>(userInfoWatchers)) {
                watcher.run();
            }
        }
    }

    /** The cached user info for an id; else the provider's answer, or null while it is asked. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheProvidedUserInfo) {
                userInfoCache.put(userId, info);
            }
        }
        return info;
    }

    /** Runs the watcher whenever the cache gets a user's info (the kit's list redraws then). */
    public void watchUserInfo(Runnable watcher, boolean watch) {
        userInfoWatchers.remove(watcher);
        if (watch) {
            userInfoWatchers.add(watcher);
        }
    }

    /** Called by the conversation screen when it opens a private conversation; kept while connected. */
    public void openedPrivateChat(String targetId) {
        if (token == null) {
            return;
        }
        privateChats.remove(targetId);
        privateChats.add(0, targetId);
    }

    public List<String> getPrivateChats() {
        return new ArrayList<>(privateChats);
    }

    /** Ends the session: its token, conversations and cached user info are dropped. */
    public void logout() {
        token = null;
        privateChats.clear();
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
