/* Stand-in for RongCloud push's PushConfig (io.rong.push.pushconfig); the app builds it with no vendor channel. */
package io.rong.push.pushconfig;

public class PushConfig {

    public static class Builder {
        public PushConfig build() {
            return new PushConfig();
        }
    }
}
