/*
 * Connects the swipe layout and list fields of RegisteredAppointmentFragment to their views in the
 * inflated layout, and clears them again on unbind. Each lookup is required, so a layout lacking
 * either id throws at bind time instead of leaving a null field.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class RegisteredAppointmentFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private RegisteredAppointmentFragment target;

  public RegisteredAppointmentFragment_ViewBinding(RegisteredAppointmentFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RegisteredAppointmentFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding it.
    target.swipe = null;
    target.rv = null;

    super.unbind();
  }
}
