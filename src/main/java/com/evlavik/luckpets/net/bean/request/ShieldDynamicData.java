/*
 * Wraps one shieldUserId string, the same single field as CancelShieldUserData, which stays null
 * until set.
 */
package com.evlavik.luckpets.net.bean.request;

public class ShieldDynamicData {
    private String shieldUserId;

    public String getShieldUserId() {
        return shieldUserId;
    }

    public void setShieldUserId(String shieldUserId) {
        this.shieldUserId = shieldUserId;
    }
}
