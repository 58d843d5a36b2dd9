/*
 * Wraps a single shieldUserId string, which stays null until setShieldUserId is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class CancelShieldUserData {
    private String shieldUserId;

    public String getShieldUserId() {
        return shieldUserId;
    }

    public void setShieldUserId(String shieldUserId) {
        this.shieldUserId = shieldUserId;
    }
}
