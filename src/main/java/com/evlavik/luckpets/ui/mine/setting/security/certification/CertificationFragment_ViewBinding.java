/*
 * Wires a CertificationFragment to its layout. The constructor fills every annotated view field
 * from source, and ll_certification also gets a debounced click that calls onClickCertification.
 * unbind nulls those fields, removes the listener and then lets the parent binding clear its own.
 */
package com.evlavik.luckpets.ui.mine.setting.security.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CertificationFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CertificationFragment target;

  private View llCertificationView;

  public CertificationFragment_ViewBinding(CertificationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.llUnCertification = Utils.findRequiredViewAsType(source, R.id.ll_unCertification, "field 'llUnCertification'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView then throws if that view is
    // not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_certification, "field 'llCertification' and method 'onClickCertification'");
    target.llCertification = Utils.castView(view, R.id.ll_certification, "field 'llCertification'", LinearLayout.class);
    // Kept only so unbind can detach the listener.
    llCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCertification();
      }
    });
    // Each required lookup throws if its id is absent from source, so the layout must hold all of
    // these views.
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_idNumber, "field 'etIdNumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etRealName'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_idNumber, "field 'tvIdNumber'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationFragment target = this.target;
    // Repeating unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUnCertification = null;
    target.llCertification = null;
    target.etIdNumber = null;
    target.tvPhone = null;
    target.etRealName = null;
    target.tvName = null;
    target.tvIdNumber = null;
    target.tvMobile = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    llCertificationView.setOnClickListener(null);
    llCertificationView = null;

    super.unbind();
  }
}
