/*
 * Wraps one petTradeId string, which stays null until setPetTradeId is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class PetTradeDetailData {
    private String petTradeId;

    public String getPetTradeId() {
        return petTradeId;
    }

    public void setPetTradeId(String petTradeId) {
        this.petTradeId = petTradeId;
    }
}
