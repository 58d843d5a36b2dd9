/*
 * Holds a page of users: total beside a list of UserInfoBean records. Total is stored separately
 * and is not derived from the list size.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class UserListBean {

    private int total;
    private List<UserInfoBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<UserInfoBean> getRecords() {
        return records;
    }

    public void setRecords(List<UserInfoBean> records) {
        this.records = records;
    }
}
