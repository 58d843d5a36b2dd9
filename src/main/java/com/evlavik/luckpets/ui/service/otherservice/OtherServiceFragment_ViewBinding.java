/*
 * Generated ButterKnife binding that finds the list and swipe views for OtherServiceFragment by id
 * and connects its callbacks. The five sort radio buttons forward every checked change to
 * onRadioCheck, and the calendar, search and back icons call jumpToCalendar, jumpToSearch and
 * onClick through debouncing click listeners. Each wired view is held in a field so that unbind
 * can detach its listener and null the fragment's view fields, and unbind may run only once.
 */
package com.evlavik.luckpets.ui.service.otherservice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class OtherServiceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private OtherServiceFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for each view field below.
   */
  private View view2131297031;

  private View view2131297057;

  private View view2131297051;

  private View view2131297048;

  private View view2131297055;

  private View view2131296673;

  private View view2131296744;

  private View view2131296665;

  public OtherServiceFragment_ViewBinding(final OtherServiceFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks here at bind time.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvServices'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    View view;
    // Each radio button gets its own listener, and all of them call the same onRadioCheck, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rbtn_default, "method 'onRadioCheck'");
    view2131297031 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_score, "method 'onRadioCheck'");
    view2131297057 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_price, "method 'onRadioCheck'");
    view2131297051 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_nearby, "method 'onRadioCheck'");
    view2131297048 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_sale, "method 'onRadioCheck'");
    view2131297055 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'jumpToCalendar'");
    view2131296673 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'jumpToSearch'");
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSearch();
      }
    });
    // This listener calls the fragment's onClick, which pops the screen.
    view = Utils.findRequiredView(source, R.id.iv_backOther, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherServiceFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which refreshComplete guards against.
    target.rvServices = null;
    target.swipe = null;

    ((CompoundButton) view2131297031).setOnCheckedChangeListener(null);
    view2131297031 = null;
    ((CompoundButton) view2131297057).setOnCheckedChangeListener(null);
    view2131297057 = null;
    ((CompoundButton) view2131297051).setOnCheckedChangeListener(null);
    view2131297051 = null;
    ((CompoundButton) view2131297048).setOnCheckedChangeListener(null);
    view2131297048 = null;
    ((CompoundButton) view2131297055).setOnCheckedChangeListener(null);
    view2131297055 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
