/*
 * Form for adding a new pet or editing an existing one, chosen by whether the constructor gets a
 * pet. In edit mode the presenter fills the fields through the show methods and loads the breeds
 * for the pet's type. In add mode the user first taps cat or dog, which reveals the save button
 * and loads the breeds. Radio buttons and the breed code are mirrored into fields, and save passes
 * them with the text fields to petUpdate. Avatar photos come back through onActivityResult for
 * upload, and delete asks for confirmation first.
 */
package com.evlavik.luckpets.ui.mine.pets.editpets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.engine.GlideEngine;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class EditPetsFragment extends BaseBackFragment<EditPetsView, EditPetsPresenter> implements EditPetsView,
        OnTimeSelectListener {
    /**
     * Mode values stored in type; only the constructor assigns type.
     */
    static int TYPE_ADD = 1, TYPE_EDIT = 2;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_assortment)
    TextView etAssortment;
    @BindView(R.id.tv_birthDay)
    TextView tvBirthDay;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.rg_sterilized)
    RadioGroup rgSterilized;
    @BindView(R.id.rg_certificate)
    RadioGroup rgCertificate;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rl_selectType)
    RelativeLayout rlSelectType;
    /**
     * Year and month picker built in initView; the chosen date is written into tvBirthDay by
     * onTimeSelect.
     */
    TimePickerView pvTime;
    private PromptDialog dialog;
    private PromptDialog picDialog;
    private final int GENDER_MALE = 1;
    private final int GENDER_FEMALE = 0;
    /**
     * Mirrors the gender radio group; starts as female and is changed only by onGenderCheck, so a
     * form where nothing is checked saves female.
     */
    private int selectGender = GENDER_FEMALE;
    /**
     * Like certificate, updated only from its radio buttons and false until the yes button is
     * checked.
     */
    private boolean sterilized = false;
    private boolean certificate = false;
    /**
     * Stays -1 until a breed is shown or picked, and petUpdate receives it as it is.
     */
    private int assortmentCode = -1;
    private PetsBean petsBean;
    /**
     * Pet type sent on save: taken from the pet in edit mode, or from the cat or dog tap in add
     * mode.
     */
    private int petType = 3;
    private int type = 0;
    private final int CHOOSE_CERTIFICATE = 1888;

    /**
     * A null bean means add mode; any other bean means edit mode.
     */
    public EditPetsFragment(PetsBean bean) {
        petsBean = bean;
        if (petsBean == null) type = TYPE_ADD;
        else type = TYPE_EDIT;
    }

    @Override
    protected EditPetsPresenter initPresenter() {
        return new EditPetsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        changeRightTitle("保存");
        setRightVisible(true);
        // Edit mode fills the form from the pet, keeps save and the delete link, and hides the
        // cat-or-dog chooser because the type is already known.
        if (type == TYPE_EDIT) {
            presenter.initPetInfo(petsBean);
            petType = petsBean.getPetType();
            tvDelete.setVisibility(View.VISIBLE);
            rlSelectType.setVisibility(View.GONE);
        } else {
            tvDelete.setVisibility(View.GONE);
            rlSelectType.setVisibility(View.VISIBLE);
            // Save stays hidden in add mode until onClickType picks a type, so a pet cannot be
            // saved without one.
            setRightVisible(false);
        }
        // Only the year and month columns are enabled, which matches the year-month text that
        // onTimeSelect writes.
        pvTime = new TimePickerBuilder(_mActivity, this).setDate(Calendar.getInstance()).setOutSideCancelable(true)
                .setType(new boolean[]{true, true, false, false, false, false}).build();

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // Add mode loads the breeds later, from onClickType, once the type is known.
        if (type == TYPE_EDIT) {
            presenter.petTypesGet(petType);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_pets;
    }

    @Override
    public String setTitle() {
        return "编辑宠物";
    }

    @Override
    public void showAvatar(String str) {
        LogPrint.i("showAvatar",str);
        // Posted to the UI thread, so callers may be on any thread while the ImageView is still
        // touched only there.
        _mActivity.runOnUiThread(() -> {
            LuckPetsImageLoader.getInstance().loadImg(this, str, ivAvatar);
        });
    }

    @Override
    public void showPetName(String name) {
        TypeSafer.text(etName, name);
    }

    @Override
    public void showAssortment(String name, int code) {
        TypeSafer.text(etAssortment, name);
        // The code is kept so that a save without a new pick resends the shown breed.
        assortmentCode = code;
    }

    @Override
    public void showBirthDay(String birthDay) {
        TypeSafer.text(tvBirthDay, DateUtil.format(birthDay));
    }

    @Override
    public void showWeight(String weight) {
        TypeSafer.text(etWeight, weight);
    }

    @Override
    public void showGender(int gender) {
        // Any value other than 1 checks female. Checking a button fires onGenderCheck, which keeps
        // selectGender in step with the display.
        if (gender == 1) rgGender.check(R.id.rbtn_male);
        else rgGender.check(R.id.rbtn_female);
    }

    @Override
    public void showTimePicker() {
        // Resets the wheels to the current date before showing.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void hideTimePicker() {

    }

    @Override
    public void back() {
        pop();
    }

    @Override
    public void showCertificate(boolean isTrue) {
        // As with gender, the check call fires onCertificateCheck, so the certificate field
        // follows the display.
        if (isTrue) rgCertificate.check(R.id.rbtn_certificate_yes);
        else rgCertificate.check(R.id.rbtn_certificate_no);
    }

    @Override
    public void showSterilized(boolean isTrue) {
        // The check call fires onSterilizedCheck, so the sterilized field follows the display.
        if (isTrue) rgSterilized.check(R.id.rbtn_sterilized_yes);
        else rgSterilized.check(R.id.rbtn_sterilized_no);
    }

    @OnTextChanged(R.id.et_name)
    public void onNameTextChanged(CharSequence name) {
    }

    @OnClick(R.id.iv_avatar)
    public void onClickAvatar() {
        //显示底部弹窗 拍照 相册
        dialog = new PromptDialog(_mActivity);
        // Camera and album both open the picker with cropping, a circular dim layer and the same
        // request code, so onActivityResult handles both sources the same way.
        PromptButton camera = new PromptButton("拍照", v -> {
            /**
             * 单独拍照
             */
            PictureSelector.create(EditPetsFragment.this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .selectionMode(1)
                    .theme(R.style.picture_album_style)
                    .circleDimmedLayer(true)
                    .hideBottomControls(false)
                    .isDragFrame(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        camera.setTextSize(14);
        PromptButton album = new PromptButton("相册", v -> {
            /**
             * 选择相册
             */
            PictureSelector.create(EditPetsFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .selectionMode(1)
                    .theme(R.style.picture_album_style)
                    .circleDimmedLayer(true)
                    .hideBottomControls(false)
                    .isDragFrame(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        album.setTextSize(14);
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextSize(14);
        cancel.setTextColor(Color.RED);
        // Cancel goes first, then camera and album; cancel has no action of its own.
        dialog.showAlertSheet("", false, cancel, camera, album);

    }

    @OnCheckedChanged({R.id.rbtn_male, R.id.rbtn_female})
    public void onGenderCheck(CompoundButton button, boolean checked) {
        // Only the button that becomes checked updates selectGender; the uncheck event of the
        // other button is ignored, so the field ends on the checked one.
        switch (button.getId()) {
            case R.id.rbtn_male:
                if (checked) {
                    //勾选公
                    selectGender = GENDER_MALE;
                }
                break;
            case R.id.rbtn_female:
                if (checked) {
                    //勾选母
                    selectGender = GENDER_FEMALE;
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.rbtn_certificate_yes, R.id.rbtn_certificate_no})
    public void onCertificateCheck(CompoundButton button, boolean checked) {
        // Same pattern as gender: only the newly checked button sets the flag.
        switch (button.getId()) {
            case R.id.rbtn_certificate_yes:
                if (checked) certificate = true;
                break;
            case R.id.rbtn_certificate_no:
                if (checked) certificate = false;
                break;
        }
    }

    @OnCheckedChanged({R.id.rbtn_sterilized_yes, R.id.rbtn_sterilized_no})
    public void onSterilizedCheck(CompoundButton button, boolean checked) {
        // Same pattern for the sterilized flag.
        switch (button.getId()) {
            case R.id.rbtn_sterilized_yes:
                if (checked) sterilized = true;
                break;
            case R.id.rbtn_sterilized_no:
                if (checked) sterilized = false;
                break;
        }
    }

    @OnClick(R.id.tv_delete)
    public void onClickDelete() {
        picDialog = new PromptDialog(_mActivity);
        // Only the confirm button acts, deleting by the pet's id; the delete link is visible only
        // in edit mode, so petsBean is set here.
        PromptButton cancel1 = new PromptButton("确认", view2 -> {
            presenter.deletePet(petsBean.getPetId());
        });
        cancel1.setTextColor(Color.RED);
        cancel1.setTextSize(14);
        // This button carries only a grey warning line and has no action.
        PromptButton cancel4 = new PromptButton("删除后会清空宠物信息", null);
        cancel4.setTextSize(12);
        cancel4.setTextColor(Color.GRAY);
        PromptButton cancel5 = new PromptButton("取消", null);
        cancel5.setTextSize(14);
        picDialog.showAlertSheet("", false, cancel5, cancel1, cancel4);
    }

    @Override
    public void onClickRight() {
        // Name and weight are sent as typed and the birthday as the text shown in tvBirthDay, with
        // no checks here; radio state and the breed code come from the mirrored fields.
        presenter.petUpdate(type, petType, petsBean, etName.getText().toString(), selectGender, assortmentCode,
                etWeight.getText().toString(), tvBirthDay.getText().toString(), certificate, sterilized);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // When ListUtil reports the selection empty, returns without showing loading or
                // uploading.
                if (ListUtil.isEmpty(selectList)) return;
                String url;
                // Only the first item is used; the cropped file is preferred when the picker
                // cropped it, otherwise the original path is uploaded.
                if (selectList.get(0).isCut())
                    url = selectList.get(0).getCutPath();
                else
                    url = selectList.get(0).getPath();
                showLoading();
                presenter.uploadAvatarToOss(url);
            }
        }
    }

    /**
     * 选择宠物品种
     */
    @OnClick(R.id.et_assortment)
    public void onClickAssortment() {
        // Only the first-level index options1 is used to read presenter.petAssortments, and
        // petTypesGet must have filled that list, since the picker shows the same list.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(_mActivity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            etAssortment.setText(presenter.petAssortments.get(options1).getPickerViewText());
            assortmentCode = presenter.petAssortments.get(options1).getPetTypeCode();
        })
                .setOutSideCancelable(true)
                .setDividerColor(Color.parseColor("#5F5D70"))
                .setTextColorCenter(Color.parseColor("#5F5D70"))
                .setSubmitColor(Color.parseColor("#5F5D70"))
                .setCancelColor(Color.parseColor("#5F5D70"))
                .setContentTextSize(14)
                .build();
        pvOptions.setPicker(presenter.petAssortments);
        pvOptions.show();
    }

    @OnClick(R.id.tv_birthDay)
    public void onClickBirthDay() {
        // Hides the keyboard before the picker opens so the keyboard does not cover it.
        hideSoftInput();
        pvTime.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // Written as year and month only, the same columns the time picker collects.
        TypeSafer.text(tvBirthDay, DateUtil.formatYM(date));
    }

    @OnClick({R.id.iv_cat, R.id.iv_dog})
    public void onClickType(View view) {
        // Picking a type hides the chooser and reveals save, then the breeds of that type are
        // loaded.
        rlSelectType.setVisibility(View.GONE);
        setRightVisible(true);
        switch (view.getId()) {
            case R.id.iv_cat://猫
                petType = 1;
                break;
            case R.id.iv_dog://狗
                petType = 2;
                break;
        }
        presenter.petTypesGet(petType);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Any open sheet is dismissed before the base class handles back, so neither dialog is
        // left open over the page.
        if (dialog != null)
            dialog.dismiss();
        if (picDialog != null)
            picDialog.dismiss();
        return super.onBackPressedSupport();
    }
}
