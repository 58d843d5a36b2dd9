/* Stand-in for MobPush's MobPushNotifyMessage (com.mob.pushsdk): a notification's title, text and extras. */
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * Keeps only title, content and extras; the library's also has message ID and timestamp.
 */
public class MobPushNotifyMessage {
    private String title;
    private String content;
    private HashMap<String, String> extrasMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{title=" + title + ", content=" + content + ", extras=" + extrasMap + "}";
    }
}
