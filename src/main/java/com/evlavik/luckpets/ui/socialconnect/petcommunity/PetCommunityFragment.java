/*
 * Builds the community page: six category tiles, a vertical list of hot topics, a horizontal list
 * of recent activities, and two feature cards, one for the most-discussed topic and one for a hot
 * activity. The presenter loads the data on lazy init and again when a type 1 event arrives, then
 * calls back the show and hide methods to fill or remove each part. Clicks open detail screens
 * through the grandparent MainFragment, so this fragment must sit two levels below one. The
 * feature cards' targets come from ids kept on the presenter, and the presenter's pending request
 * is disposed when the views go away.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommunityBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.adapter.HotTopicAdapter;
import com.evlavik.luckpets.ui.adapter.RecentActivitiesAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.ActivitiesFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail.ActivitiesDetailFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.news.NewsFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.TopicsFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail.TopicDetailFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.SpacesHorizontalDecoration;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PetCommunityFragment extends BaseBackFragment<PetCommunityView, PetCommunityPresenter> implements PetCommunityView {
    private static PetCommunityFragment instance;

    @BindView(R.id.iv_HotActivities)
    ImageView ivhotActivities;
    @BindView(R.id.tv_hotActivitiesTitle)
    TextView tvHotActivitiesTitle;
    @BindView(R.id.tv_hotActivitiesDescription)
    TextView tvHotActivitiesDescription;
    @BindView(R.id.ll_hotActivities)
    LinearLayout llHotActivities;
    @BindView(R.id.iv_commentTopic)
    ImageView ivCommentTopic;
    @BindView(R.id.tv_commentTopicTitle)
    TextView tvCommentTopicTitle;
    @BindView(R.id.tv_commentTopicCount)
    TextView tvCommentTopicCount;
    @BindView(R.id.ll_commentTopic)
    LinearLayout llCommentTopTopic;
    @BindView(R.id.tv_necessary)
    TextView tvNecessary;
    @BindView(R.id.tv_sick)
    TextView tvSick;
    @BindView(R.id.tv_wash)
    TextView tvWash;
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.tv_mood)
    TextView tvMood;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_hotTopic)
    RecyclerView rvHotTopic;
    @BindView(R.id.rv_recentActivities)
    RecyclerView rvRecentActivities;
    /**
     * Both adapters are created empty in initView and filled later by replaceData from the show
     * methods.
     */
    HotTopicAdapter hotTopicAdapter;
    RecentActivitiesAdapter recentActivitiesAdapter;

    /**
     * Each call returns a new fragment.
     */
    public static BaseMainFragment getInstance() {
        // Unlike SocialConnectFragment, each call builds a new fragment.
        return new PetCommunityFragment();
    }

    @Override
    public void onDestroyView() {
        // A request still on its way would fill views that are unbound from here on.
        if (presenter.pushDisposable != null) presenter.pushDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        // The base handler runs first and this one adds the reload.
        super.onEventMainThread(event);
        switch (event.getType()) {
            // Type 1 reloads the community data; all other types are ignored here.
            case 1:
                presenter.loadCommunityPush();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unhandled, so it passes on rather than being
        // consumed by this page.
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_community;
    }

    @Override
    protected PetCommunityPresenter initPresenter() {
        return new PetCommunityPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Views are bound by now, and each step below sizes or wires them.
        hideTitle();
        initNewsSize();
        initHotTopic();
        initRecentActivities();

    }

    /**
     * Sizes the tiles for three columns after 60dp of spacing at a 105:70 ratio; for example a
     * 1080px screen at density 3 gives 1080 - 180 = 900, 900 / 3 = 300 per tile, and 300 * 70 /
     * 105 = 200px high, using integer division.
     */
    private void initNewsSize() {
        int screenWidth = ScreenUtils.getScreenWidth(_mActivity);
        int padding = ScreenUtils.dip2px(_mActivity, 60);
        int realWith = screenWidth - padding;
        int item = realWith / 3;
        int height=item*70/105;

        // Each cast requires the tile's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tvNecessary.getLayoutParams();
        params2.height = height;
        tvNecessary.setLayoutParams(params2);
        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) tvSick.getLayoutParams();
        params6.height = height;
        tvSick.setLayoutParams(params6);
        LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) tvWash.getLayoutParams();
        params10.height = height;
        tvWash.setLayoutParams(params10);
        LinearLayout.LayoutParams params14 = (LinearLayout.LayoutParams) tvTrain.getLayoutParams();
        params14.height = height;
        tvTrain.setLayoutParams(params14);
        LinearLayout.LayoutParams params18 = (LinearLayout.LayoutParams) tvMood.getLayoutParams();
        params18.height = height;
        tvMood.setLayoutParams(params18);
        LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) tvMore.getLayoutParams();
        params22.height = height;
        tvMore.setLayoutParams(params22);
    }

    private void initHotTopic() {
        hotTopicAdapter = new HotTopicAdapter(new ArrayList<>());
        rvHotTopic.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvHotTopic.setAdapter(hotTopicAdapter);
        // The list takes no part in nested scrolling, so its scroll gestures are not coordinated
        // with an enclosing scrolling parent.
        rvHotTopic.setNestedScrollingEnabled(false);
        // Keeps the list from taking focus when its items appear.
        rvHotTopic.setFocusable(false);
        rvHotTopic.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 14)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvHotTopic.getItemAnimator())).setSupportsChangeAnimations(false);
        // The position indexes the adapter's current data, so the id comes from the most recent
        // replaceData list.
        hotTopicAdapter.setOnItemClickListener((adapter, view, position) ->
                jumpToTopicDetail(hotTopicAdapter.getData().get(position).getTopicId()));
    }

    private void initRecentActivities() {
        recentActivitiesAdapter = new RecentActivitiesAdapter(new ArrayList<>(), this);
        rvRecentActivities.setLayoutManager(new LinearLayoutManager
                (_mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvRecentActivities.setAdapter(recentActivitiesAdapter);
        rvRecentActivities.setFocusable(false);
        rvRecentActivities.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity, 10)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvRecentActivities.getItemAnimator())).setSupportsChangeAnimations(false);
        // Same lookup as the hot topics: the clicked position picks the activity id from the
        // current list.
        recentActivitiesAdapter.setOnItemClickListener((adapter, view, position) ->
                jumpToActivitiesDetail(recentActivitiesAdapter.getData().get(position).getActivityId()));
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first data request is made here, not in initView.
        presenter.loadCommunityPush();
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    @OnClick(R.id.tv_necessary)
    public void clickToNecessary() {
        // Category codes 1 to 5 go to the tiles; each title is passed to the news screen as it
        // stands.
        jumpToNews(1, "养宠准备");
    }

    @Override
    @OnClick(R.id.tv_sick)
    public void clickToSick() {
        jumpToNews(2, "宠物生病");
    }

    @Override
    @OnClick(R.id.tv_wash)
    public void clickToWash() {
        jumpToNews(3, "宠物洗护");
    }

    @Override
    @OnClick(R.id.tv_train)
    public void clickToTrain() {
        jumpToNews(4, "宠物训练");
    }

    @Override
    @OnClick(R.id.tv_mood)
    public void clickToMood() {
        jumpToNews(5, "宠物心情");
    }

    @Override
    @OnClick(R.id.tv_more)
    public void clickToMore() {
        // Code 0 goes with the last tile's title.
        jumpToNews(0, "全部");
    }

    @Override
    @OnClick(R.id.tv_more_hot_topic)
    public void jumpToTopic() {
        ((MainFragment) (getParentFragment().getParentFragment())).startBrotherFragment(new TopicsFragment(2));
    }

    @Override
    @OnClick(R.id.tv_more_recent_activities)
    public void jumpToActivities() {
        ((MainFragment) (getParentFragment().getParentFragment())).startBrotherFragment(new ActivitiesFragment());
    }

    @Override
    @OnClick({R.id.ll_commentTopic, R.id.iv_commentTopic})
    public void jumpToCommentTopic() {
        // Both the card and its image open the topic whose id the presenter holds in
        // commentsTopTopicId.
        jumpToTopicDetail(presenter.commentsTopTopicId);
    }

    @Override
    @OnClick({R.id.ll_hotActivities, R.id.iv_HotActivities})
    public void jumpToHotActivities() {
        // Reads hotActivitiesId from the presenter, the same way the topic card does.
        jumpToActivitiesDetail(presenter.hotActivitiesId);
    }

    /**
     * Every jump relies on the grandparent being a MainFragment; any other nesting throws
     * ClassCastException here.
     */
    @Override
    public void jumpToTopicDetail(String topicId) {
        ((MainFragment) (getParentFragment().getParentFragment())).startBrotherFragment(new TopicDetailFragment(topicId));
    }

    @Override
    public void jumpToActivitiesDetail(String topicId) {
        ((MainFragment) (getParentFragment().getParentFragment())).startBrotherFragment(new ActivitiesDetailFragment(topicId));
    }

    @Override
    public void showHotTopc(List<CommunityBean.HotTopicsBean> hotTopics) {
        // replaceData swaps the whole list rather than appending.
        hotTopicAdapter.replaceData(hotTopics);
    }

    @Override
    public void showRecentActivities(List<CommunityBean.RecentlyActivitiesBean> recentlyActivities) {
        recentActivitiesAdapter.replaceData(recentlyActivities);
    }

    @Override
    public void showCommentsTopTopic(CommunityBean.SoarTopicBean soarTopic) {
        // Made visible again here because hideCommentsTopTopic may have set it to GONE on an
        // earlier load.
        llCommentTopTopic.setVisibility(View.VISIBLE);
        TypeSafer.text(tvCommentTopicTitle, soarTopic.getTopicContent());
        // The count is joined to a fixed suffix before it is set as text.
        TypeSafer.text(tvCommentTopicCount, soarTopic.getDiscussNum() + "个回答");
        LuckPetsImageLoader.getInstance().loadRoundImg(this, soarTopic.getTopicCover(), ivCommentTopic);
    }

    @Override
    public void hideCommentsTopTopic() {
        llCommentTopTopic.setVisibility(View.GONE);
    }

    @Override
    public void showHotActivity(CommunityBean.HotActivityBean hotActivity) {
        // Shown before filling, the counterpart of hideHotActivity.
        llHotActivities.setVisibility(View.VISIBLE);
        TypeSafer.text(tvHotActivitiesTitle, hotActivity.getActivityTitle());
        TypeSafer.text(tvHotActivitiesDescription, hotActivity.getActivityDescription());
        LuckPetsImageLoader.getInstance().loadRoundImg(this, hotActivity.getActivityCover(), ivhotActivities);

    }

    @Override
    public void hideHotActivity() {
        llHotActivities.setVisibility(View.GONE);
    }


    @Override
    public void jumpToNews(int position, String title) {
        ((MainFragment) (getParentFragment().getParentFragment())).startBrotherFragment(new NewsFragment(position, title));
    }

}
