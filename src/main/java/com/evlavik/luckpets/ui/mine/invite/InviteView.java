/*
 * View contract for the invite screen; it adds no methods beyond BaseView.
 */
package com.evlavik.luckpets.ui.mine.invite;

import com.evlavik.luckpets.ui.base.BaseView;

public interface InviteView extends BaseView {
}
