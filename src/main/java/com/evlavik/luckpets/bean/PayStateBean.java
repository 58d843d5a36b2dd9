/*
 * Wraps a single payment state number, which reads 0 until set.
 */
package com.evlavik.luckpets.bean;

public class PayStateBean {

    private int payState;

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }
}
