/*
 * Defines what the community screen must offer: show and hide calls that the presenter makes with
 * feed data, and navigation handlers that the view binding's click listeners call.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity;

import com.evlavik.luckpets.bean.CommunityBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface PetCommunityView extends BaseView{
    void showHotTopc(List<CommunityBean.HotTopicsBean> topicsBeans);
    void showRecentActivities(List<CommunityBean.RecentlyActivitiesBean> activitiesBeans);
    void showCommentsTopTopic(CommunityBean.SoarTopicBean soarTopicBean);
    void hideCommentsTopTopic();
    void showHotActivity(CommunityBean.HotActivityBean hotActivityBean);
    void hideHotActivity();
    void jumpToCommentTopic();
    void jumpToHotActivities();
    void clickToNecessary();
    void clickToSick();
    void clickToWash();
    void clickToTrain();
    void clickToMood();
    void clickToMore();
    void jumpToTopic();
    /**
     * Unlike the click handlers above, the detail and news jumps take the target's id as an
     * argument, and jumpToNews also takes an int type.
     */
    void jumpToTopicDetail(String topicId);
    void jumpToActivities();
    void jumpToActivitiesDetail(String activitiesId);
    void jumpToNews(int type,String newsID);
}
