/*
 * View contract for the comment screen; the presenter calls back() after a comment is posted
 * successfully.
 */
package com.evlavik.luckpets.ui.news.dynamics.commentdynamic;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CommentDynamicView extends BaseView {

    void back();

}
