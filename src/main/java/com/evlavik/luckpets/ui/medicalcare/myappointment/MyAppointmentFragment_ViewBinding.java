/*
 * Connects the appointment fragment to its layout. The swipe layout and recycler view are looked
 * up as required views of the expected type and written into the fragment's fields. The
 * appointment button gets a debouncing listener that calls onClickAppointment. unbind runs once,
 * nulling those fields and the listener before the base class unbinds.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class MyAppointmentFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private MyAppointmentFragment target;

  private View view7f090562;

  public MyAppointmentFragment_ViewBinding(final MyAppointmentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment, "method 'onClickAppointment'");
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAppointment();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the fragment fields be cleared after this.target is set to null.
    MyAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    view7f090562.setOnClickListener(null);
    view7f090562 = null;

    super.unbind();
  }
}
