/*
 * Marker view interface for the test screen that adds nothing to BaseView.
 */
package com.evlavik.luckpets.ui.test;

import com.evlavik.luckpets.ui.base.BaseView;

public interface TestView extends BaseView {
}
