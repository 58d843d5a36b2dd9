/*
 * Connects the four rows of the agreement layout to the fragment's jump methods. The constructor
 * finds each row in the inflated view and gives it a click listener that calls the matching
 * method. unbind removes those listeners again. Each row is kept in a field so that unbind can
 * reach it.
 */
package com.evlavik.luckpets.ui.mine.agreement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AgreementFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private AgreementFragment target;

  private View view7f0805b6;

  private View view7f0805b8;

  private View view7f0805b4;

  private View view7f0805b2;

  public AgreementFragment_ViewBinding(final AgreementFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the quoted method if the layout has no view with
    // this id. A renamed id therefore shows up as soon as the page is bound, not as a dead row.
    view = Utils.findRequiredView(source, R.id.rl_toUserAgreement, "method 'jumpToUserAgreement'");
    view7f0805b6 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next loop turn,
    // so a quick double tap starts one WebFragment, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toUserPrivacyAgreement, "method 'jumpToUserPrivacyAgreement'");
    view7f0805b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserPrivacyAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toFosterAgreement, "method 'jumpToFosterAgreement'");
    view7f0805b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToFosterAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toConsignmentAgreement, "method 'jumpToConsignmentAgreement'");
    view7f0805b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToConsignmentAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled right after this check. Removing the
    // listeners afterwards stops the rows from holding on to the fragment.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0805b6.setOnClickListener(null);
    view7f0805b6 = null;
    view7f0805b8.setOnClickListener(null);
    view7f0805b8 = null;
    view7f0805b4.setOnClickListener(null);
    view7f0805b4 = null;
    view7f0805b2.setOnClickListener(null);
    view7f0805b2 = null;

    super.unbind();
  }
}
