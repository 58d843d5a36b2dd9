/*
 * Connects EditUserInfoFragment's fields and handlers to the views of its layout. It finds each
 * view by id, assigns the six fields, and attaches text watchers for name and description,
 * debounced click listeners for next and the avatar, and checked-change listeners for both gender
 * buttons. Each view given a listener is also kept in a private field, so unbind can detach
 * exactly those listeners and drop every reference; unbind may run only once.
 */
package com.evlavik.luckpets.ui.mine.edituserinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EditUserInfoFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private EditUserInfoFragment target;

  /**
   * Views and watchers are kept here because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  private View etNameView;
  private TextWatcher etNameTextWatcher;
  private View etDescriptionView;
  private TextWatcher etDescriptionTextWatcher;
  private View tvNextView;
  private View ivAvatarView;
  private View rbtnMaleView;
  private View rbtnFemaleView;

  public EditUserInfoFragment_ViewBinding(final EditUserInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, and castView then checks
    // that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onNameTextChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    // Only onTextChanged forwards to the fragment. It fires for typed edits and for setText, so
    // programmatic updates also refresh the next button.
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNameTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_description, "field 'etDescription' and method 'onDescriptionChanged'");
    target.etDescription = Utils.castView(view, R.id.et_description, "field 'etDescription'", EditText.class);
    etDescriptionView = view;
    etDescriptionTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDescriptionChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etDescriptionTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClickNext'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap runs onClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    // These two views get no listener, so they are only assigned to fields and need no cleanup in
    // unbind beyond nulling them.
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.tvSetAvatar = Utils.findRequiredViewAsType(source, R.id.tv_setAvatar, "field 'tvSetAvatar'", TextView.class);
    // The gender buttons have no field in the fragment; only their views are kept here for
    // removing listeners.
    view = Utils.findRequiredView(source, R.id.rbtn_male, "method 'onGenderCheck'");
    rbtnMaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both checked and unchecked changes are forwarded unfiltered, and the fragment ignores
        // the unchecked ones.
        target.onGenderCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_female, "method 'onGenderCheck'");
    rbtnFemaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheck(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etDescription = null;
    target.tvNext = null;
    target.ivAvatar = null;
    target.rgGender = null;
    target.tvSetAvatar = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;
    ((TextView) etDescriptionView).removeTextChangedListener(etDescriptionTextWatcher);
    etDescriptionTextWatcher = null;
    etDescriptionView = null;
    // Clearing the click and checked-change listeners stops events reaching the released target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ((CompoundButton) rbtnMaleView).setOnCheckedChangeListener(null);
    rbtnMaleView = null;
    ((CompoundButton) rbtnFemaleView).setOnCheckedChangeListener(null);
    rbtnFemaleView = null;

    // The base binding is released last, after this class's own views and listeners.
    super.unbind();
  }
}
