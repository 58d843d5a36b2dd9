/*
 * Pairs an int breed code with its display name. The picker shows petTypeName, while the code
 * stays on the object for whoever reads back the chosen item.
 */
package com.evlavik.luckpets.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One breed of the pet-type picker.
 */
public class PetAssortmentBean implements IPickerViewData {

    private int petTypeCode;
    private String petTypeName;

    public int getPetTypeCode() {
        return petTypeCode;
    }

    public void setPetTypeCode(int petTypeCode) {
        this.petTypeCode = petTypeCode;
    }

    public String getPetTypeName() {
        return petTypeName;
    }

    public void setPetTypeName(String petTypeName) {
        this.petTypeName = petTypeName;
    }

    @Override
    public String getPickerViewText() {
        // Returns the name unchanged, so this is null while no name is set.
        return petTypeName;
    }
}
