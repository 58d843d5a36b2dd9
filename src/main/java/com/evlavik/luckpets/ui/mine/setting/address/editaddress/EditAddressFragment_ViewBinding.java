/*
 * Connects EditAddressFragment's fields to the views of its inflated layout. It routes clicks on
 * the address and delete views, and check changes of the switch, to the fragment's handler
 * methods. Each view is looked up once by id and checked for type. Unbind clears the fields,
 * removes the listeners, then lets the base class release its own bindings.
 */
package com.evlavik.luckpets.ui.mine.setting.address.editaddress;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EditAddressFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private EditAddressFragment target;

  /**
   * Kept so unbind can remove the listeners from the same views they were set on.
   */
  private View addressClickView;

  private View deleteClickView;

  private View switchCheckView;

  @UiThread
  public EditAddressFragment_ViewBinding(final EditAddressFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Looked up once and used both for the field and for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClickAddress'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressClickView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_addressDetail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCompat, "field 'switchCompat' and method 'onGenderCheck'");
    target.switchCompat = Utils.castView(view, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    switchCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheck(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.tvDelete = null;
    target.switchCompat = null;

    // Removing the listeners stops the views from calling into the fragment after the bindings are
    // released.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    ((CompoundButton) switchCheckView).setOnCheckedChangeListener(null);
    switchCheckView = null;

    super.unbind();
  }
}
