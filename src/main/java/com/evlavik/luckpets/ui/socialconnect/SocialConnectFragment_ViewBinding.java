/*
 * Connects the two radio buttons of SocialConnectFragment to its onRadioCheck method, forwarding
 * each check change with the button and its new state. The constructor looks up both views in the
 * given layout and keeps them, along with the target. unbind undoes this by removing both
 * listeners and dropping every reference, and it may be called only once.
 */
package com.evlavik.luckpets.ui.socialconnect;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;

public class SocialConnectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the flag that the bindings are still active.
   */
  private SocialConnectFragment target;

  private View rbtnCommunityView;
  private View rbtnDynamicView;

  public SocialConnectFragment_ViewBinding(SocialConnectFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the text names the method in that error.
    view = Utils.findRequiredView(source, R.id.rbtn_community, "method 'onRadioCheck'");
    rbtnCommunityView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_dynamic, "method 'onRadioCheck'");
    rbtnDynamicView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here rather than touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) rbtnCommunityView).setOnCheckedChangeListener(null);
    rbtnCommunityView = null;
    ((CompoundButton) rbtnDynamicView).setOnCheckedChangeListener(null);
    rbtnDynamicView = null;
  }
}
