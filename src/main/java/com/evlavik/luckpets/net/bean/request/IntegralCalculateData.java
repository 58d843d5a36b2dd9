package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one price, which reads 0 until setPrice is called.
 */
public class IntegralCalculateData {

    private float price;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
