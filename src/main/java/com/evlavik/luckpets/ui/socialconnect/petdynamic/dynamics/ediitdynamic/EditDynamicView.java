/*
 * View callback that lets the presenter close the edit screen after publishing.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditDynamicView extends BaseView {
    void back();
}
