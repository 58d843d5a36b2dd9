/*
 * Connects EditDynamicFragment to its layout: the constructor fills its two view fields and wires
 * the submit and back buttons to its click methods, and unbind undoes all of it.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnozo.multi_picture.MultiPictureView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EditDynamicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private EditDynamicFragment target;

  private View submitView;

  private View backDynamicView;

  @UiThread
  public EditDynamicFragment_ViewBinding(final EditDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the given member when the id is missing from the
    // layout, so the layout must hold both views.
    target.mpv = Utils.findRequiredViewAsType(source, R.id.mpv, "field 'mpv'", MultiPictureView.class);
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    submitView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backDynamic, "method 'onClickBackDynamic'");
    backDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    EditDynamicFragment target = this.target;
    // Clearing target first makes a second unbind throw; the listeners are dropped so the views
    // stop referring to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpv = null;
    target.etDynamic = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backDynamicView.setOnClickListener(null);
    backDynamicView = null;

    super.unbind();
  }
}
