/*
 * Binds the edit-pet screen's views to fields of EditPetsFragment and forwards their clicks,
 * checked changes and name edits to the fragment's handler methods. The constructor looks up each
 * view in source, stores it on the target or in a private field here, and attaches one listener
 * per interactive view. unbind undoes all of that and may run only once. Two radio buttons share
 * each check handler, and the dog and cat icons share onClickType, so those handlers tell the
 * buttons apart by the view passed in.
 */
package com.evlavik.luckpets.ui.mine.pets.editpets;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EditPetsFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private EditPetsFragment target;

  /**
   * Views kept only so unbind can detach the listeners attached here. maleView through catView
   * have no matching field on the fragment.
   */
  private View deleteView;
  private View etNameView;
  /**
   * Kept as a field because a TextWatcher is removed by instance, so unbind must pass this same
   * object to removeTextChangedListener.
   */
  private TextWatcher etNameTextWatcher;
  private View etAssortmentView;
  private View maleView;
  private View femaleView;
  private View certificateYesView;
  private View certificateNoView;
  private View sterilizedYesView;
  private View sterilizedNoView;
  private View avatarLayoutView;
  private View birthDayLayoutView;
  private View dogView;
  private View catView;

  public EditPetsFragment_ViewBinding(final EditPetsFragment target, View source) {
    // The base class binds its own views first; unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this description, if the id is not
    // found under source, so the layout must contain every id bound in this constructor.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has finished
    // handling the current one, so a quick double tap on delete gives one onClickDelete call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClickAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Although the field is named avatarLayoutView, it holds the iv_avatar image itself, so the
    // click listener sits on the image.
    avatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar();
      }
    });
    // The three radio groups, and etWeight and rlSelectType below, are bound as fields only, with
    // no listener attached here.
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rgGender'", RadioGroup.class);
    target.rgCertificate = Utils.findRequiredViewAsType(source, R.id.rg_certificate, "field 'rgCertificate'", RadioGroup.class);
    target.rgSterilized = Utils.findRequiredViewAsType(source, R.id.rg_sterilized, "field 'rgSterilized'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onNameTextChanged'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    // Only onTextChanged is forwarded, and it passes just p0, the whole current text. The handler
    // therefore sees the result of each edit but not its position or length, and the other two
    // callbacks do nothing.
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_assortment, "field 'etAssortment' and method 'onClickAssortment'");
    target.etAssortment = Utils.castView(view, R.id.et_assortment, "field 'etAssortment'", TextView.class);
    etAssortmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAssortment();
      }
    });
    // birthDayLayoutView holds the tv_birthDay text view, so tapping the date text itself calls
    // onClickBirthDay.
    view = Utils.findRequiredView(source, R.id.tv_birthDay, "field 'tvBirthDay' and method 'onClickBirthDay'");
    target.tvBirthDay = Utils.castView(view, R.id.tv_birthDay, "field 'tvBirthDay'", TextView.class);
    birthDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDay();
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_selectType, "field 'rlSelectType'", RelativeLayout.class);
    // onCheckedChanged fires when this button is unchecked as well as when it is checked, so
    // onGenderCheck receives both cases. p1 is false for the button losing its check and true for
    // the one gaining it.
    view = Utils.findRequiredView(source, R.id.rbtn_male, "method 'onGenderCheck'");
    maleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_female, "method 'onGenderCheck'");
    femaleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderCheck(p0, p1);
      }
    });
    // The certificate and sterilized pairs follow the same pattern: both buttons of a pair share
    // one handler and are told apart by p0 and p1.
    view = Utils.findRequiredView(source, R.id.rbtn_certificate_yes, "method 'onCertificateCheck'");
    certificateYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCertificateCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_certificate_no, "method 'onCertificateCheck'");
    certificateNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCertificateCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_sterilized_yes, "method 'onSterilizedCheck'");
    sterilizedYesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSterilizedCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_sterilized_no, "method 'onSterilizedCheck'");
    sterilizedNoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSterilizedCheck(p0, p1);
      }
    });
    // Both type icons call onClickType with p0, the icon that was tapped, which is how the handler
    // tells dog from cat.
    view = Utils.findRequiredView(source, R.id.iv_dog, "method 'onClickType'");
    dogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cat, "method 'onClickType'");
    catView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPetsFragment target = this.target;
    // Once target is null, a second unbind throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views of this layout.
    target.tvDelete = null;
    target.ivAvatar = null;
    target.rgGender = null;
    target.rgCertificate = null;
    target.rgSterilized = null;
    target.etName = null;
    target.etAssortment = null;
    target.tvBirthDay = null;
    target.etWeight = null;
    target.rlSelectType = null;

    // Each listener is removed before its view reference is dropped, so the views keep no
    // callbacks into the fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;
    etAssortmentView.setOnClickListener(null);
    etAssortmentView = null;
    ((CompoundButton) maleView).setOnCheckedChangeListener(null);
    maleView = null;
    ((CompoundButton) femaleView).setOnCheckedChangeListener(null);
    femaleView = null;
    ((CompoundButton) certificateYesView).setOnCheckedChangeListener(null);
    certificateYesView = null;
    ((CompoundButton) certificateNoView).setOnCheckedChangeListener(null);
    certificateNoView = null;
    ((CompoundButton) sterilizedYesView).setOnCheckedChangeListener(null);
    sterilizedYesView = null;
    ((CompoundButton) sterilizedNoView).setOnCheckedChangeListener(null);
    sterilizedNoView = null;
    avatarLayoutView.setOnClickListener(null);
    avatarLayoutView = null;
    birthDayLayoutView.setOnClickListener(null);
    birthDayLayoutView = null;
    dogView.setOnClickListener(null);
    dogView = null;
    catView.setOnClickListener(null);
    catView = null;

    // The base bindings are released after this class's own, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
