/*
 * Single enable flag, false until set, read through the accessor isIsEnable().
 */
package com.evlavik.luckpets.bean;

public class CheckEnableBean {

    /**
     * isEnable : true
     */

    private boolean isEnable;

    public boolean isIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
