/*
 * Adds showCount to the base view, so the feedback screen can update its picture counter.
 */
package com.evlavik.luckpets.ui.mine.setting.connect.feedback;

import com.evlavik.luckpets.ui.base.BaseView;

public interface FeedbackView extends BaseView {
    void showCount(int p);
}
