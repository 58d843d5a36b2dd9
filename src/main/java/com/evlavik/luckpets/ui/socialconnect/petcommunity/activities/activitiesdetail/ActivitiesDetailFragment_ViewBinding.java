/*
 * Attaches ActivitiesDetailFragment's annotated fields to views found in the inflated layout and
 * routes taps on the connect and join views to its click methods. Construction must happen after
 * the layout exists, and unbind must run once, afterwards, to drop every reference again. The
 * parent binding handles the base fragment's own views in both steps.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.youth.banner.Banner;

public class ActivitiesDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ActivitiesDetailFragment target;

  /**
   * The two clickable views are kept apart from the fragment's fields so unbind can still remove
   * their listeners after those fields are cleared.
   */
  private View tvConnectView;
  private View tvJoinView;

  public ActivitiesDetailFragment_ViewBinding(final ActivitiesDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws at once, naming the
    // field, instead of leaving a null for later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCanceledTip = Utils.findRequiredViewAsType(source, R.id.tv_canceledTip, "field 'tvCanceledTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect' and method 'onClickConnect'");
    target.tvConnect = Utils.castView(view, R.id.tv_connect, "field 'tvConnect'", TextView.class);
    tvConnectView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one burst of
    // taps does not open several sheets or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConnect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClickJoin'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoin();
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    ActivitiesDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvPlan = null;
    target.tvStartTime = null;
    target.tvPlace = null;
    target.tvContent = null;
    target.tvRemarks = null;
    target.tvCount = null;
    target.tvCanceledTip = null;
    target.tvConnect = null;
    target.tvJoin = null;
    target.vLine = null;

    // Removing the listeners stops any late tap from calling back into a fragment whose views are
    // gone.
    tvConnectView.setOnClickListener(null);
    tvConnectView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;

    // The parent's references are released last, after this level's own.
    super.unbind();
  }
}
