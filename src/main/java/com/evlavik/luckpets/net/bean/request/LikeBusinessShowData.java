/*
 * Wraps one showId string, which stays null until setShowId is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class LikeBusinessShowData {
    private String showId;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }
}
