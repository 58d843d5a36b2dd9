/*
 * Finds every view field of HospitalDetailFragment in the inflated layout and wires three clicks:
 * the booking button to onClickAppointment, the chat view to onClickChat and the address row to
 * jumpToNavigation. Each lookup is required, so a layout missing one of these ids makes binding
 * throw instead of leaving a null field. Clicks go through butterknife's
 * DebouncingOnClickListener, which ignores rapid repeat taps. The three clickable views are kept
 * in fields, so unbind can remove their listeners and drop every view reference before calling the
 * superclass.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class HospitalDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private HospitalDetailFragment target;

  /**
   * Kept only so unbind can detach its click listener; the same view also fills
   * target.tvAppointment.
   */
  private View appointmentView;

  private View chatView;

  private View addressView;

  public HospitalDetailFragment_ViewBinding(final HospitalDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospitalName, "field 'tvHospitalName'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointmentTime, "field 'tvAppointmentTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDescription = Utils.findRequiredViewAsType(source, R.id.tv_addressDescription, "field 'tvAddressDescription'", TextView.class);
    target.tvAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_appointmentCount, "field 'tvAppointmentCount'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tvAppointment' and method 'onClickAppointment'");
    // The view is cast separately because it was first looked up untyped for the listener.
    target.tvAppointment = Utils.castView(view, R.id.tv_appointment, "field 'tvAppointment'", TextView.class);
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAppointment();
      }
    });
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.llAppointmentCount = Utils.findRequiredViewAsType(source, R.id.ll_appointmentCount, "field 'llAppointmentCount'", LinearLayout.class);
    // The chat view has no field on the fragment, only a click handler, so it is found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClickChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'jumpToNavigation'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    HospitalDetailFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvHospitalName = null;
    target.tvAppointmentTime = null;
    target.tvAddress = null;
    target.tvAddressDescription = null;
    target.tvAppointmentCount = null;
    target.tvAppointment = null;
    target.rvWeek = null;
    target.rvDepartment = null;
    target.llAppointmentCount = null;

    // Listeners are removed so these views stop holding the fragment through the anonymous click
    // classes after unbind.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    super.unbind();
  }
}
