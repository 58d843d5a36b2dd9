/*
 * Comment screen contract that adds back(), which the presenter calls after a successful comment.
 */
package com.evlavik.luckpets.ui.mine.commentorder;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CommentOrderView extends BaseView {
    void back();
}
