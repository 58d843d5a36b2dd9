/*
 * Holds the result of a points calculation: a state number, whether points are used, how many, and
 * their worth as a string.
 */
package com.evlavik.luckpets.bean;

public class IntegralCalculateBean {

    private int state;
    /**
     * The flag and the amount are independent fields, so useIntegral false with a nonzero
     * useIntegralAccount can be stored if set that way.
     */
    private boolean useIntegral;
    private int useIntegralAccount;
    private String useIntegralWorth;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(boolean useIntegral) {
        this.useIntegral = useIntegral;
    }

    public int getUseIntegralAccount() {
        return useIntegralAccount;
    }

    public void setUseIntegralAccount(int useIntegralAccount) {
        this.useIntegralAccount = useIntegralAccount;
    }

    public String getUseIntegralWorth() {
        return useIntegralWorth;
    }

    public void setUseIntegralWorth(String useIntegralWorth) {
        this.useIntegralWorth = useIntegralWorth;
    }
}
