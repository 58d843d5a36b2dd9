/* Stand-in for RongCloud push's RongPushClient (io.rong.push): keeps the config; no push server exists here. */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
