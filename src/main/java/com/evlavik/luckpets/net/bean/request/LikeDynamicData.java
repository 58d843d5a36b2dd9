/*
 * Wraps one dynamicId string with package access, so this package can also reach it without the
 * accessors.
 */
package com.evlavik.luckpets.net.bean.request;

public class LikeDynamicData {
    String dynamicId;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }
}
