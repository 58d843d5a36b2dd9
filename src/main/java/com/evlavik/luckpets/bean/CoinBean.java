/*
 * Holds two int values, integral and state, each 0 until set; this class defines no meaning for
 * the state codes.
 */
package com.evlavik.luckpets.bean;

public class CoinBean {

    private int integral;
    private int state;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
