/*
 * Lets the user edit their profile name, gender, description and avatar. initView asks the
 * presenter for the current values, which come back through showUserName, showGender,
 * showUserDescription and showAvatar. Tapping the avatar opens a sheet offering camera or gallery
 * through PictureSelector, and the chosen image's path arrives in onActivityResult and is passed
 * to uploadAvatarToOss. Tapping next sends the name, the gender held in selectGender and the
 * description to userUpdate, and jumpToMain pops this screen.
 */
package com.evlavik.luckpets.ui.mine.edituserinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.engine.GlideEngine;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.LogPrint;

import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class EditUserInfoFragment extends BaseBackFragment<EditUserInfoView, EditUserInfoPresenter> implements EditUserInfoView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.tv_setAvatar)
    TextView tvSetAvatar;

    /**
     * Kept so a back press can dismiss an open sheet; each avatar tap replaces it with a new
     * dialog.
     */
    private PromptDialog dialog;
    /**
     * These values match what showGender reads: 1 means male and any other value is treated as
     * female.
     */
    private final int GENDER_MALE = 1;
    private final int GENDER_FEMALE = 0;

    /**
     * Female until a gender radio button becomes checked, either by the user or by showGender.
     */
    private int selectGender = GENDER_FEMALE;

    @Override
    protected EditUserInfoPresenter initPresenter() {
        return new EditUserInfoPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        presenter.initUserInfo();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_userinfo;
    }

    @Override
    public String setTitle() {
        return "填写个人资料";
    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onNameTextChanged(CharSequence text) {
        // Next is enabled only while the name is non-empty, so clearing the field disables it and
        // typing one character enables it again.
        tvNext.setEnabled(!TextUtils.isEmpty(text));
    }

    @OnTextChanged(value = R.id.et_description, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onDescriptionChanged(CharSequence text) {
    }

    @OnClick(R.id.iv_avatar)
    public void onClickAvatar() {
        dialog = new PromptDialog(_mActivity);

        // Both options open a single-selection picker with cropping and a circular dim layer and
        // return through CHOOSE_REQUEST. Creating the picker with this fragment sends the result
        // to this fragment's onActivityResult.
        PromptButton take = new PromptButton("拍照", dialogButton ->
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .selectionMode(1)
                        .theme(R.style.picture_album_style)
                        .circleDimmedLayer(true)
                        .hideBottomControls(false)
                        .isDragFrame(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST));
        take.setTextSize(14f);
        PromptButton album = new PromptButton("相册", dialogButton ->
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .selectionMode(1)
                        .theme(R.style.picture_album_style)
                        .circleDimmedLayer(true)
                        .hideBottomControls(false)
                        .isDragFrame(true)
                        .selectionMode(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST));
        album.setTextSize(14f);
        // Cancel has no action of its own and is drawn in red.
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextSize(14f);
        cancel.setTextColor(Color.RED);

        dialog.showAlertSheet("", false, cancel, take, album);
    }

    @OnCheckedChanged(value = {R.id.rbtn_male, R.id.rbtn_female})
    public void onGenderCheck(CompoundButton button, boolean checked) {
        // Both radio buttons share this handler. Only a true checked flag changes selectGender, so
        // the unchecked notice for the previously selected button has no effect.
        switch (button.getId()) {
            case R.id.rbtn_male:
                if (checked)
                    selectGender = GENDER_MALE;
                break;
            case R.id.rbtn_female:
                if (checked)
                    selectGender = GENDER_FEMALE;
                break;
        }
    }

    @OnClick(value = R.id.tv_next)
    public void onClickNext() {

        // The gender sent is whatever selectGender last became, including a value set by
        // showGender through rgGender.check.
        presenter.userUpdate(etName.getText().toString(), selectGender, etDescription.getText().toString());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the picker request are handled; cancelled picks and other
        // request codes stop after the base call.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (ListUtil.isEmpty(selectList)) {
                return;
            }
            String path;
            // Only the first selected item is used, and its cropped file is preferred when the
            // item was cropped; otherwise the original path is used.
            if (selectList.get(0).isCut())
                path = selectList.get(0).getCutPath();
            else
                path = selectList.get(0).getPath();

            showLoading();
            presenter.uploadAvatarToOss(path);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes the avatar sheet if one was ever created, then lets the base class handle the
        // back press as usual.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void showAvatar(String url) {
        LogPrint.i("showAvatar", url);
        // The update is posted to the UI thread, so callers may invoke showAvatar from a
        // background thread. The "set avatar" hint shows only for a null or empty url, and
        // INVISIBLE keeps its layout space.
        _mActivity.runOnUiThread(() -> {
            if (TextUtils.isEmpty(url)) {
                tvSetAvatar.setVisibility(View.VISIBLE);
            } else {
                tvSetAvatar.setVisibility(View.INVISIBLE);
            }
            // The loader is called even when the url is empty.
            LuckPetsImageLoader.getInstance().loadImg(this, url, ivAvatar);
        });
    }

    @Override
    public void showUserName(String name) {
        // setText fires the name watcher, so loading a non-empty name also enables the next
        // button.
        etName.setText(name);
    }

    @Override
    public void showUserDescription(String description) {
        etDescription.setText(description);
    }

    @Override
    public void showGender(int gender) {
        // Only 1 selects male; 0 and any other value select female. Checking a button fires
        // onGenderCheck, which keeps selectGender in step with the loaded value.
        if (gender == 1) {
            rgGender.check(R.id.rbtn_male);
        } else {
            rgGender.check(R.id.rbtn_female);
        }
    }

    @Override
    public void jumpToMain() {
        pop();
    }


}
