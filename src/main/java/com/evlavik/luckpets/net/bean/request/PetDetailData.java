package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one pet id, which is null until setPetId is called.
 */
public class PetDetailData {

    private String petId;

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }
}
