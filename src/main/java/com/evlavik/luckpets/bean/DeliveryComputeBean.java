/*
 * Carries a delivery charge in two forms, an int and a display string, plus a distance string,
 * with plain accessors and no computation of its own.
 */
package com.evlavik.luckpets.bean;

public class DeliveryComputeBean {

    /**
     * The numeric and string prices are separate fields; setting one leaves the other unchanged,
     * so they can disagree unless both are set together.
     */
    private int deliveryPrice;
    private String deliveryPriceStr;
    private String deliveryDistance;

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getDeliveryPriceStr() {
        return deliveryPriceStr;
    }

    public void setDeliveryPriceStr(String deliveryPriceStr) {
        this.deliveryPriceStr = deliveryPriceStr;
    }

    public String getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(String deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }
}
