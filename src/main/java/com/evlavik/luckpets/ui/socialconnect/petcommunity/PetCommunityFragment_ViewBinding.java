/*
 * Wires PetCommunityFragment's layout to its fields and click handlers using ButterKnife's
 * helpers. The constructor first lets the base binding do its part. It then looks up each required
 * view in source and casts it into the fragment's field. For clickable views it also keeps the
 * View in a private field and attaches a debouncing listener that calls a fragment method. unbind
 * reverses this: it nulls the fragment's fields, detaches each listener it attached, then hands
 * over to the base class; a second unbind throws.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PetCommunityFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PetCommunityFragment target;

  /**
   * Each of these private View fields holds a clicked view so unbind can remove its listener
   * later. They are kept apart from the fragment's fields because the two 'more' links have no
   * fragment field at all.
   */
  private View viewCommentTopic;

  private View viewHotActivities;

  private View viewNecessary;

  private View viewSick;

  private View viewWash;

  private View viewTrain;

  private View viewMood;

  private View viewMore;

  private View viewActivitiesMore;

  private View viewHotTopicMore;

  private View viewToCommentTopic;

  private View viewToHotActivities;

  /**
   * source is the root searched by id. Every lookup is required, so a layout lacking any of these
   * ids makes construction throw with the quoted field and method description rather than leaving
   * a null field behind.
   */
  public PetCommunityFragment_ViewBinding(final PetCommunityFragment target, View source) {
    // The base binding runs first so its views are bound before this class binds its own; unbind
    // mirrors this order by calling super last.
    super(target, source);

    this.target = target;

    View view;
    // Views with no click handling are only bound to their typed fragment field.
    target.rvHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_hotTopic, "field 'rvHotTopic'", RecyclerView.class);
    target.rvRecentActivities = Utils.findRequiredViewAsType(source, R.id.rv_recentActivities, "field 'rvRecentActivities'", RecyclerView.class);
    target.tvCommentTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_commentTopicTitle, "field 'tvCommentTopicTitle'", TextView.class);
    target.tvCommentTopicCount = Utils.findRequiredViewAsType(source, R.id.tv_commentTopicCount, "field 'tvCommentTopicCount'", TextView.class);
    target.tvHotActivitiesTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotActivitiesTitle, "field 'tvHotActivitiesTitle'", TextView.class);
    target.tvHotActivitiesDescription = Utils.findRequiredViewAsType(source, R.id.tv_hotActivitiesDescription, "field 'tvHotActivitiesDescription'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.ll_commentTopic, "field 'llCommentTopTopic' and method 'jumpToCommentTopic'");
    target.llCommentTopTopic = Utils.castView(view, R.id.ll_commentTopic, "field 'llCommentTopTopic'", LinearLayout.class);
    viewCommentTopic = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being processed, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToCommentTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotActivities, "field 'llHotActivities' and method 'jumpToHotActivities'");
    target.llHotActivities = Utils.castView(view, R.id.ll_hotActivities, "field 'llHotActivities'", LinearLayout.class);
    viewHotActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToHotActivities();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_necessary, "field 'tvNecessary' and method 'clickToNecessary'");
    target.tvNecessary = Utils.castView(view, R.id.tv_necessary, "field 'tvNecessary'", TextView.class);
    viewNecessary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToNecessary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sick, "field 'tvSick' and method 'clickToSick'");
    target.tvSick = Utils.castView(view, R.id.tv_sick, "field 'tvSick'", TextView.class);
    viewSick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToSick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wash, "field 'tvWash' and method 'clickToWash'");
    target.tvWash = Utils.castView(view, R.id.tv_wash, "field 'tvWash'", TextView.class);
    viewWash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToWash();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tvTrain' and method 'clickToTrain'");
    target.tvTrain = Utils.castView(view, R.id.tv_train, "field 'tvTrain'", TextView.class);
    viewTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToTrain();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mood, "field 'tvMood' and method 'clickToMood'");
    target.tvMood = Utils.castView(view, R.id.tv_mood, "field 'tvMood'", TextView.class);
    viewMood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToMood();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'clickToMore'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToMore();
      }
    });
    // These two views have no fragment field; only their click listener is bound, and the View is
    // remembered so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_more_hot_topic, "method 'jumpToTopic'");
    viewHotTopicMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_recent_activities, "method 'jumpToActivities'");
    viewActivitiesMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToActivities();
      }
    });
    // The comment-topic image and its row container both route to jumpToCommentTopic, so tapping
    // either one gives the same result; the hot-activity image below does the same with
    // jumpToHotActivities.
    view = Utils.findRequiredView(source, R.id.iv_commentTopic, "field 'ivCommentTopic' and method 'jumpToCommentTopic'");
    target.ivCommentTopic = Utils.castView(view, R.id.iv_commentTopic, "field 'ivCommentTopic'", ImageView.class);
    viewToCommentTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToCommentTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_HotActivities, "field 'ivhotActivities' and method 'jumpToHotActivities'");
    target.ivhotActivities = Utils.castView(view, R.id.iv_HotActivities, "field 'ivhotActivities'", ImageView.class);
    viewToHotActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToHotActivities();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before any other work means a repeated call hits
    // the check and throws instead of running the cleanup again.
    PetCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the released view tree.
    target.rvHotTopic = null;
    target.rvRecentActivities = null;
    target.ivCommentTopic = null;
    target.tvCommentTopicTitle = null;
    target.tvCommentTopicCount = null;
    target.ivhotActivities = null;
    target.tvHotActivitiesTitle = null;
    target.tvHotActivitiesDescription = null;
    target.llCommentTopTopic = null;
    target.llHotActivities = null;
    target.tvNecessary = null;
    target.tvSick = null;
    target.tvWash = null;
    target.tvTrain = null;
    target.tvMood = null;
    target.tvMore = null;

    // Each listener is removed before its reference is dropped, because the listener holds target
    // and would otherwise keep the fragment reachable from the views.
    viewCommentTopic.setOnClickListener(null);
    viewCommentTopic = null;
    viewHotActivities.setOnClickListener(null);
    viewHotActivities = null;
    viewNecessary.setOnClickListener(null);
    viewNecessary = null;
    viewSick.setOnClickListener(null);
    viewSick = null;
    viewWash.setOnClickListener(null);
    viewWash = null;
    viewTrain.setOnClickListener(null);
    viewTrain = null;
    viewMood.setOnClickListener(null);
    viewMood = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewHotTopicMore.setOnClickListener(null);
    viewHotTopicMore = null;
    viewActivitiesMore.setOnClickListener(null);
    viewActivitiesMore = null;
    viewToCommentTopic.setOnClickListener(null);
    viewToCommentTopic = null;
    viewToHotActivities.setOnClickListener(null);
    viewToHotActivities = null;

    // The base class releases its own bindings last, reversing the constructor's order.
    super.unbind();
  }
}
