/*
 * Contract the host fragment implements so child pages can switch it to its third tab.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic;

import com.evlavik.luckpets.ui.base.BaseView;

public interface PetDynamicView extends BaseView {
    void showMine();
}
