package com.evlavik.luckpets.ui.mine;

import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

/**
 * Callbacks of the "mine" tab: login state, the pets row and the menu entries.
 */
public interface MineView extends BaseView {
    void showLogin();

    void showUnLogin();

    void showPets();

    void hidePets();

    /**
     * Replaces the pets shown in the row.
     */
    void showPetsData(List<PetsBean> l);

    void clearData();

    /**
     * Marks the pet at selectPosition as the default one.
     */
    void changeSelectedPets(int selectPosition);

    /**
     * Asks the presenter to log out; the logged-out layout follows from event 2.
     */
    void logout();

    void jumpToLogin();

    void jumpToEditUser();

    void jumpToSetting();

    void jumpToPets();

    void jumpToCollection();

    void jumpToFosterOrder();

    void jumpToConsignmentOrder();

    void jumpToOtherOrder();

    void jumpToECOrder();

    void jumpToAbout();

    void jumpToConnect();

    void jumpToMyTopic();

    void jumpToJoinActivities();

    void jumpToCoin();

    void jumpToInvite();

    void jumpToPrivacy();
}
