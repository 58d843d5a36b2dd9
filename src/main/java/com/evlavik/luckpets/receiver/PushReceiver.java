/*
 * Handles MobPush SDK callbacks. Custom messages and arriving notifications are only logged. When
 * a notification is tapped, its extras are read for a JSON payload, and that payload's URL is
 * posted on the default EventBus. The tag, alias and plain broadcast callbacks have empty bodies.
 */
package com.evlavik.luckpets.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evlavik.luckpets.bean.MobPushBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.utils.LogPrint;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends BroadcastReceiver implements MobPushReceiver {
    private final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {
        LogPrint.i(TAG, message.toString());
    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
        LogPrint.i(TAG, message.toString());
    }

    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
        LogPrint.i(TAG, "click : " + message.toString());
        if (message.getExtrasMap() != null) {
            // The value is cast straight to String, so a non-string value under this key throws
            // ClassCastException. A missing key gives null, which the empty check below filters
            // out.
            String url = (String) message.getExtrasMap().get("mobpush_link_v");
            if (!TextUtils.isEmpty(url)) {
                // The extra holds a JSON object, not a bare URL. fastjson maps it onto
                // MobPushBean, and only the bean's url is posted. A null result, as for the JSON
                // literal null, ends the handler without posting anything.
                MobPushBean mobPushBean = JSON.parseObject(url, MobPushBean.class);
                if (mobPushBean == null) {
                    return;
                }

                // event 10: open the pushed link
                EventBus.getDefault().post(new LuckPetsEvent(10, mobPushBean.getUrl()));

            }
        }
    }

    @Override
    public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {

    }

    @Override
    public void onAliasCallback(Context context, String alias, int operation, int errorCode) {

    }
}
