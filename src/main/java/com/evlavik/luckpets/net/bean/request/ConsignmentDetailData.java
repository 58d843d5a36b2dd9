package com.evlavik.luckpets.net.bean.request;

/**
 * Request naming one transport service and its shop. Both ids are null until set.
 */
public class ConsignmentDetailData {

    private String shopId;
    private String transportId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }
}
