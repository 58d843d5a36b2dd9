package com.evlavik.luckpets.net.bean.request;

import java.util.List;

/**
 * Request carrying a list of user ids, null until setUserIds is called.
 */
public class IMUserData {

    private List<String> userIds;

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
