package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one address id, which reads 0 until setId is called.
 */
public class DeleteAddressData {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
