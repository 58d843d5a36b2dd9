/*
 * Binds AboutFragment's version text and QR image fields and wires the official-site and update
 * labels to their handlers, undoing all of it on unbind. The base binding runs first on bind and
 * last on unbind.
 */
package com.evlavik.luckpets.ui.mine.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class AboutFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private AboutFragment target;

  private View tvOfficialWebsite;

  private View tvUpdate;

  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the expected class, so
    // both fields are non-null once binding succeeds.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_officialWebsite, "method 'jumpToOfficialWebsite'");
    tvOfficialWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToOfficialWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClickUpdate'");
    tvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so its view fields can still be nulled
    // after the double-unbind guard.
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.ivQrCode = null;

    // Clearing the listeners releases the anonymous classes' hold on the fragment.
    tvOfficialWebsite.setOnClickListener(null);
    tvOfficialWebsite = null;
    tvUpdate.setOnClickListener(null);
    tvUpdate = null;

    super.unbind();
  }
}
