/*
 * Keeps the signed-in user's state: a static isLogin flag and userData, which is saved as JSON
 * under "user_data" through SPUtil. init restores that state at startup, while login and logout
 * set it or clear it. Both register or remove an unread-count observer for private conversations,
 * and each posts LuckPetsEvent codes on EventBus. Restoring a session or logging in also connects
 * the RongIM client with a token fetched from the server. updateUserInfo and updateSelectedPet
 * change userData, save it again and post events, so they need a session restored by init or
 * started by login.
 */
package com.evlavik.luckpets.manager;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evlavik.luckpets.bean.IMUserBean;
import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.ui.conversation.IMUnReadMessageCountChangeObserver;
import com.evlavik.luckpets.utils.SPUtil;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class LuckPetsUserManager {

    private static LuckPetsUserManager instance;
    /**
     * Static, so code outside this class, such as the network interceptor, reads it without the
     * instance.
     */
    public static boolean isLogin;
    public UserData userData;
    /**
     * Kept so logout can remove the same observer object that init or login added.
     */
    IMUnReadMessageCountChangeObserver imUnReadMessageCountChangeObserver;

    public static LuckPetsUserManager getInstance() {
        if (instance == null) {
            instance = new LuckPetsUserManager();
        }
        return instance;
    }

    /**
     * 初始化用户登录信息
     */
    public void init() {
        String userData_String = SPUtil.getString("user_data", null);
        // A missing or empty saved string counts as logged out, and nothing else is restored.
        isLogin = !TextUtils.isEmpty(userData_String);
        if (isLogin) {
            userData = JSON.parseObject(userData_String, UserData.class);
            imUnReadMessageCountChangeObserver = new IMUnReadMessageCountChangeObserver();
            RongIM.getInstance().addUnReadMessageCountChangedObserver(
                    imUnReadMessageCountChangeObserver
                    , Conversation.ConversationType.PRIVATE);
            connectIM();
        }
    }

    public void login(UserData data) {
        LuckPetsUserManager.isLogin = true;
        this.userData = data;
        // userData is set and saved before event 1 is posted, so subscribers that read it see the
        // new user.
        SPUtil.putString("user_data", JSON.toJSONString(data));
        EventBus.getDefault().post(new LuckPetsEvent(1));
        imUnReadMessageCountChangeObserver = new IMUnReadMessageCountChangeObserver();
        RongIM.getInstance().addUnReadMessageCountChangedObserver(
                imUnReadMessageCountChangeObserver
                , Conversation.ConversationType.PRIVATE);
        connectIM();
    }

    /**
     * Connects the IM kit with the token the server issues for this user. The kit asks the server
     * for the names and avatars of the users it has not cached.
     */
    private void connectIM() {
        // The provider returns null at once; the user's name and avatar reach the kit later
        // through refreshUserInfoCache on the main thread. A null avatar becomes Uri.parse(""). A
        // failed request is only logged.
        RongIM.setUserInfoProvider(userId -> {
            LuckPetsApi.getIMUserBeans(Collections.singletonList(userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isSuccess()) {
                            for (IMUserBean bean : result.getData()) {
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(bean.getUserId(),
                                        bean.getNickName(), Uri.parse(bean.getAvatar() == null ? "" : bean.getAvatar())));
                            }
                        }
                    }, e -> Log.e("IM", "user info", e));
            return null;
        }, true);
        // Each connect fetches a new token. If the result is not successful nothing happens, and a
        // request error is only logged.
        LuckPetsApi.getRCloudToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        RongIM.connect(result.getData().getToken(), new RongIM.ConnectCallback() {
                            @Override
                            public void onSuccess() {
                                Log.i("IM", "connected");
                            }

                            @Override
                            public void onTokenIncorrect() {
                                Log.e("IM", "token incorrect");
                            }
                        });
                    }
                }, e -> Log.e("IM", "token", e));
    }

    /**
     * Clears memory and both saved keys, including the selected pet, and logs out of IM before
     * posting event 2 and event 17 with 0.
     */
    public void logout() {
        LuckPetsUserManager.isLogin = false;
        this.userData = null;
        SPUtil.removeKey("user_data");
        SPUtil.removeKey("key_petid_selected");
        RongIM.getInstance().logout();
        EventBus.getDefault().post(new LuckPetsEvent(2));
        EventBus.getDefault().post(new LuckPetsEvent(17, 0));
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(imUnReadMessageCountChangeObserver);
    }

    public void updateUserInfo(UserData.User user) {
        // Needs a non-null userData; once logged out this line throws.
        userData.setUser(user);
        // Refreshes the IM cache with the user's own ID, name and avatar so chats show the changes
        // without another lookup.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                userData.getUser().getImUserId(),
                userData.getUser().getNickName(),
                Uri.parse(userData.getUser().getAvatar() == null ? "" : userData.getUser().getAvatar())));
        SPUtil.putString("user_data", JSON.toJSONString(userData));
        EventBus.getDefault().post(new LuckPetsEvent(3));
    }

    public void updateSelectedPet(String petId) {
        userData.getUser().setPetId(petId);
        SPUtil.putString("user_data", JSON.toJSONString(userData));
        EventBus.getDefault().post(new LuckPetsEvent(8));
    }

    /**
     * Changes only the in-memory user; the ID is saved with the next updateUserInfo or
     * updateSelectedPet.
     */
    public void setImUserId(String imUserId) {
        userData.getUser().setImUserId(imUserId);
    }
}
