/* Stand-in for MobPush's MobPushCustomMessage (com.mob.pushsdk): a pass-through (non-notification) message. */
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + "}";
    }
}
