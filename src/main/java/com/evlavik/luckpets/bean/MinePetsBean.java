/*
 * Pairs a pet name with an image URL string.
 */
package com.evlavik.luckpets.bean;

public class MinePetsBean {
    /**
     * Package-private fields, so code in this package can change them without the setters; the
     * only constructor needs both values.
     */
    String petsName;
    String petsUrl;

    public MinePetsBean(String petsName, String petsUrl) {
        this.petsName = petsName;
        this.petsUrl = petsUrl;
    }

    public String getPetsUrl() {
        return petsUrl;
    }

    public void setPetsUrl(String petsUrl) {
        this.petsUrl = petsUrl;
    }

    public String getPetsName() {
        return petsName;
    }

    public void setPetsName(String petsName) {
        this.petsName = petsName;
    }
}
