/*
 * Screen contract driven by EditPetsPresenter: initPetInfo fills the form through the show
 * methods, showAvatar also displays a freshly uploaded file, and back closes the screen after a
 * successful save or delete.
 */
package com.evlavik.luckpets.ui.mine.pets.editpets;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditPetsView extends BaseView {
    void showTimePicker();
    void hideTimePicker();
    void back();

    void showPetName(String petName);

    void showAvatar(String avatar);

    void showCertificate(boolean certificate);

    void showSterilized(boolean sterilized);

    void showAssortment(String typeName, int typeCode);

    void showWeight(String s);

    void showBirthDay(String birthday);

    void showGender(int gender);
}
