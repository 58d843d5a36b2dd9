/* Stand-in for RongCloud push's PushMessageReceiver (io.rong.push.notification): the push service broadcasts
   MESSAGE_ARRIVED / MESSAGE_CLICKED with the message in the "message" extra; the receiver's callbacks get it, and
   when they return false the SDK's default runs: a notification is shown, or the private chat is opened. */
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.rong.imkit.RongIM;
import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    private static final String CHANNEL = "rc_notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        if (message == null) {
            return;
        }
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            if (!onNotificationMessageArrived(context, PushType.RONG, message)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
                    builder = new Notification.Builder(context, CHANNEL);
                } else {
                    builder = new Notification.Builder(context);
                }
                builder.setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle(message.getTargetUserName())
                        .setContentText(message.getPushContent())
                        .setAutoCancel(true);
                manager.notify(message.getTargetId() == null ? 0 : message.getTargetId().hashCode(), builder.build());
            }
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            if (!onNotificationMessageClicked(context, PushType.RONG, message)) {
                RongIM.getInstance().startPrivateChat(context, message.getTargetId(), message.getTargetUserName());
            }
        }
    }

    /** Returns true if the app showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** Returns true if the app handled the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
