/*
 * Receives RongCloud push callbacks for when a notification arrives and when it is clicked. Both
 * handlers return false for every push type and do nothing else; the type check on arrival has an
 * empty body, so neither callback acts on the message.
 */
package com.evlavik.luckpets.receiver;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class IMPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if(pushType == PushType.RONG){

        }

        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

}
