/*
 * Connects ConsignmentDetailFragment's annotated fields and handlers to the views of its inflated
 * layout, and undoes that connection on unbind. The constructor looks up each view by id in source
 * and stores it in the matching fragment field. For the points checkbox, the submit button, the
 * protocol link and the contact area, it also installs listeners that forward to the fragment's
 * methods. The four view7f fields keep those listener views so unbind can detach them after
 * nulling the fragment's fields. unbind may run only once per instance, and a second call throws.
 */
package com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConsignmentDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, and it doubles as the marker that makes a second
   * unbind fail.
   */
  private ConsignmentDetailFragment target;

  /**
   * This and the next three fields are kept only so unbind can remove the listeners they carry.
   */
  private View view7f0900ab;

  private View view7f0906ac;

  private View view7f0906c8;

  private View view7f090176;

  public ConsignmentDetailFragment_ViewBinding(ConsignmentDetailFragment target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails at bind time rather than as a later null.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvServiceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_consignmentServicePrice, "field 'tvServiceTotalPrice'", TextView.class);
    target.tvConsignmentServiceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_consignmentServiceTotalPrice, "field 'tvConsignmentServiceTotalPrice'", TextView.class);
    target.rvPets = Utils.findRequiredViewAsType(source, R.id.rv_pets, "field 'rvPets'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.et_sendName, "field 'etSendName'", EditText.class);
    target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.et_sendPhone, "field 'etSendPhone'", EditText.class);
    target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.et_sendAddress, "field 'etSendAddress'", EditText.class);
    target.etReceiveName = Utils.findRequiredViewAsType(source, R.id.et_receiveName, "field 'etReceiveName'", EditText.class);
    target.etReceivePhone = Utils.findRequiredViewAsType(source, R.id.et_receivePhone, "field 'etReceivePhone'", EditText.class);
    target.etReceiveAddress = Utils.findRequiredViewAsType(source, R.id.et_receiveAddress, "field 'etReceiveAddress'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.cbAgress = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgress'", CheckBox.class);
    target.tvConsignmentServiceName = Utils.findRequiredViewAsType(source, R.id.tv_consignmentServiceName, "field 'tvConsignmentServiceName'", TextView.class);
    target.tvChargeName = Utils.findRequiredViewAsType(source, R.id.tv_chargeName, "field 'tvChargeName'", TextView.class);
    target.tvChargePhone = Utils.findRequiredViewAsType(source, R.id.tv_chargePhone, "field 'tvChargePhone'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_startPlace, "field 'tvStartPlace'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_endPlace, "field 'tvEndPlace'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvIntegralDescription = Utils.findRequiredViewAsType(source, R.id.tv_integralDescription, "field 'tvIntegralDescription'", TextView.class);
    // cb_integral is both a field and a listener target, so it is found once as a View, cast for
    // the field, and kept in view7f0900ab.
    view = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onChangeIntegral'");
    target.cbIntegral = Utils.castView(view, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    view7f0900ab = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChangeIntegral(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    view7f0906ac = view;
    // Debounced, so rapid repeated taps on submit are collapsed instead of calling onClickSubmit
    // several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toProtocol, "method 'jumpToConsignmentProtocol'");
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConsignmentProtocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.immunity, "method 'onClickImmunity'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImmunity();
      }
    });
  }

  @Override
  public void unbind() {
    ConsignmentDetailFragment target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // After this, any fragment method that touches these views would hit null, so none of them may
    // run once the binding is cleared.
    target.tvTotalPrice = null;
    target.tvOriginalPrice = null;
    target.tvServiceTotalPrice = null;
    target.tvConsignmentServiceTotalPrice = null;
    target.rvPets = null;
    target.tvDate = null;
    target.etSendName = null;
    target.etSendPhone = null;
    target.etSendAddress = null;
    target.etReceiveName = null;
    target.etReceivePhone = null;
    target.etReceiveAddress = null;
    target.etRemarks = null;
    target.cbAgress = null;
    target.tvConsignmentServiceName = null;
    target.tvChargeName = null;
    target.tvChargePhone = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.llIntegral = null;
    target.tvIntegralDescription = null;
    target.cbIntegral = null;

    ((CompoundButton) view7f0900ab).setOnCheckedChangeListener(null);
    view7f0900ab = null;
    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
