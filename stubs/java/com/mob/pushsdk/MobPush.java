/* Stand-in for MobPush (com.mob.pushsdk.MobPush): keeps the registered receivers; no push server exists here. */
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }
}
