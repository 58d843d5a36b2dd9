/*
 * Wraps one int petKind, which reads 0 until setPetKind is called.
 */
package com.evlavik.luckpets.net.bean.request;

public class PetTypeData {
    private int petKind;

    public int getPetKind() {
        return petKind;
    }

    public void setPetKind(int petKind) {
        this.petKind = petKind;
    }
}
