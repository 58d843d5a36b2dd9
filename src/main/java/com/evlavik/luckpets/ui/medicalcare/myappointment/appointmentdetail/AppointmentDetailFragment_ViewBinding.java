/*
 * Wires AppointmentDetailFragment's annotated fields to views in the layout, and its two click
 * methods to the cancel and book-again buttons, using ButterKnife helpers. The constructor looks
 * up each required view by id and stores it on the fragment. It keeps the two clickable views in
 * fields so that unbind can detach their listeners. unbind must be called exactly once: it clears
 * the fragment's view fields and listeners, then lets the base binding release its own.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AppointmentDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the binding has already been released.
   */
  private AppointmentDetailFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the cancel button.
   */
  private View view2131297882;

  private View view2131297626;

  public AppointmentDetailFragment_ViewBinding(final AppointmentDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.tv_quitAppointment, "field 'tvQuitAppointment' and method 'onClickQuitAppointment'");
    target.tvQuitAppointment = Utils.castView(view, R.id.tv_quitAppointment, "field 'tvQuitAppointment'", TextView.class);
    view2131297882 = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickQuitAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_againAppointment, "field 'tvAgainAppointment' and method 'onClickAgainAppointment'");
    target.tvAgainAppointment = Utils.castView(view, R.id.tv_againAppointment, "field 'tvAgainAppointment'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAgainAppointment();
      }
    });
    // Views that have no click handler are found and cast in one step.
    target.ivPetAvatar = Utils.findRequiredViewAsType(source, R.id.iv_petAvatar, "field 'ivPetAvatar'", ImageView.class);
    target.tvPetNickName = Utils.findRequiredViewAsType(source, R.id.tv_petNickName, "field 'tvPetNickName'", TextView.class);
    target.tvBreed = Utils.findRequiredViewAsType(source, R.id.tv_breed, "field 'tvBreed'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospitalName'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_departmentName, "field 'tvDepartmentName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    AppointmentDetailFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuitAppointment = null;
    target.tvAgainAppointment = null;
    target.ivPetAvatar = null;
    target.tvPetNickName = null;
    target.tvBreed = null;
    target.tvAge = null;
    target.tvGender = null;
    target.tvCreateTime = null;
    target.tvHospitalName = null;
    target.tvAppointmentTime = null;
    target.tvDepartmentName = null;
    target.tvDescription = null;

    // Listeners are removed because they capture target, and leaving them would keep the views
    // pointing back at the fragment.
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
