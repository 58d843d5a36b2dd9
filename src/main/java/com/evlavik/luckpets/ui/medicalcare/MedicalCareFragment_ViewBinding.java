/*
 * Binds the medical-care layout's two click targets to the fragment. The constructor looks up each
 * required view, keeps it in a field and wraps the matching fragment method in a debouncing
 * listener. unbind reverses this exactly once, clearing listeners and references before the base
 * binding unbinds.
 */
package com.evlavik.luckpets.ui.medicalcare;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class MedicalCareFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private MedicalCareFragment target;

  private View view7f0901d2;

  private View view7f0901e8;

  public MedicalCareFragment_ViewBinding(final MedicalCareFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the bound
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.iv_onlineConsultation, "method 'jumpToOnlineConsultation'");
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToOnlineConsultation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_registeredAppointment, "method 'jumpToMyAppointmentFragment'");
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMyAppointmentFragment();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;

    super.unbind();
  }
}
