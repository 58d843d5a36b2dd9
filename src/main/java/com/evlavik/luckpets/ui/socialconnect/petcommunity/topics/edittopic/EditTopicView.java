/*
 * View contract adding back(), which the presenter calls after creating a topic.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditTopicView extends BaseView {
    void back();
}
