/*
 * Connects ActivitiesFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's fields. It also attaches check-change listeners on the
 * four type buttons that forward to onRadioCheck, and a debounced click listener on the filter
 * text that forwards to onClickScreen. unbind undoes all of this, using its own saved references
 * to the listened views so it can detach them without looking them up again.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ActivitiesFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private ActivitiesFragment target;

  /**
   * Kept only so unbind can remove the listeners attached to these views.
   */
  private View rbtnAllView;
  private View rbtnPartyView;
  private View rbtnMatchView;
  private View rbtnClassroomView;
  private View tvScreenView;

  public ActivitiesFragment_ViewBinding(ActivitiesFragment target, View source) {
    // The base class binds its own views before this class binds the fragment's.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, naming the field
    // in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.draweLayout, "field 'drawerLayout'", DrawerLayout.class);
    View view;
    // Each type button is cast to CompoundButton and forwards both the button and its new checked
    // state.
    view = Utils.findRequiredView(source, R.id.rbtn_all, "method 'onRadioCheck'");
    rbtnAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_party, "method 'onRadioCheck'");
    rbtnPartyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_match, "method 'onRadioCheck'");
    rbtnMatchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_classroom, "method 'onRadioCheck'");
    rbtnClassroomView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onClickScreen'");
    tvScreenView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open and then at
    // once close the drawer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreen();
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipe = null;
    target.etSearch = null;
    target.drawerLayout = null;

    ((CompoundButton) rbtnAllView).setOnCheckedChangeListener(null);
    rbtnAllView = null;
    ((CompoundButton) rbtnPartyView).setOnCheckedChangeListener(null);
    rbtnPartyView = null;
    ((CompoundButton) rbtnMatchView).setOnCheckedChangeListener(null);
    rbtnMatchView = null;
    ((CompoundButton) rbtnClassroomView).setOnCheckedChangeListener(null);
    rbtnClassroomView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;

    // The base class is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
