/*
 * Screen for editing one bound device: its display name, its position interval and the pet it is
 * linked to. On start it hands the IMEI and any preselected pet to EditDevicePresenter, which
 * loads the details and calls showDeviceInfo back. Choices made here, whether an interval, a pet
 * picked through PetsFragment or a pet cleared by unbind, are written only into the presenter's
 * deviceBean. They reach the server when Save sends that bean with the typed name. The
 * bottom-sheet dialog is kept in a field so a back press can dismiss it.
 */
package com.evlavik.luckpets.ui.device.devicemanage.editdevice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.devicemanage.unbind.UnBindDeviceFragment;
import com.evlavik.luckpets.ui.mine.pets.PetsFragment;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.TypeSafer;

import de.hdodenhof.circleimageview.CircleImageView;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class EditDeviceFragment extends BaseBackFragment<EditDeviceView, EditDevicePresenter> implements EditDeviceView {

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @BindView(R.id.tv_device_model)
    AppCompatTextView tvDeviceModel;

    @BindView(R.id.et_deviceName)
    EditText etDeviceName;

    @BindView(R.id.tv_setTime)
    AppCompatTextView tvSetTime;

    @BindView(R.id.tv_pets_name)
    AppCompatTextView tvPetsName;


    @BindView(R.id.iv_pets_icon)
    CircleImageView icPetsIcon;

    @BindView(R.id.tv_device_time)
    AppCompatTextView tvDeviceTime;

    @BindView(R.id.tv_device_number)
    AppCompatTextView tvDeviceNumber;

    @BindView(R.id.tv_selectPet)
    TextView tvSelectPet;
    @BindView(R.id.tv_unBind)
    TextView tvUnBind;

    @Override
    protected int setLayout() {
        return R.layout.fragment_editdevice;
    }

    @Override
    protected EditDevicePresenter initPresenter() {
        return new EditDevicePresenter();
    }

    /**
     * Pet passed in by the caller; it is applied to the device only after its details load, so it
     * overrides the pet that came with the loaded details.
     */
    PetsBean selectPet;
    private String imei;

    public EditDeviceFragment(PetsBean selectPet, String imei) {
        this.selectPet = selectPet;
        this.imei = imei;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Shows the unbind icon, then starts the detail load; the fields stay blank until
        // showDeviceInfo runs.
        setRightImgVisible(true, R.drawable.ic_unbundling);
        presenter.loadDeviceDetail(imei, selectPet);
    }

    @Override
    public void onClickRightImg() {
        // Opens the unbind screen with the device as last loaded and edited here.
        start(new UnBindDeviceFragment(presenter.deviceBean));
    }

    @Override
    public void jumpToSelectPet() {
        // -85 is the request code checked in onFragmentResult
        startForResult(new PetsFragment(1), -85);
    }

    @OnClick(R.id.tv_saveDevices)
    public void onClickSave() {
        // The name is read only at save time; the presenter rejects an empty name or a missing
        // interval before any request.
        presenter.updateDevice(etDeviceName.getText().toString());
    }


    /**
     * Holds the last interval sheet shown, so onBackPressedSupport can dismiss it; each tap on the
     * row replaces it with a new one.
     */
    private PromptDialog dialog;

    @OnClick(R.id.rl_setTime)
    public void onClickSetTime() {

        dialog = new PromptDialog(_mActivity);

        PromptButton one = new PromptButton("10分钟", v -> {
            // Ignored until the device details have loaded, since the choice is stored on
            // deviceBean; the label and the value change together, e.g. picking 20分钟 stores 1200.
            if (presenter.deviceBean == null) return;
            presenter.deviceBean.setPositionTime(600);
            TypeSafer.text(tvSetTime, "10分钟");
        });
        one.setTextSize(18f);
        one.setTextColor(Color.parseColor("#4A4A50"));


        PromptButton two = new PromptButton("20分钟", v -> {
            if (presenter.deviceBean == null) return;
            presenter.deviceBean.setPositionTime(1200);
            TypeSafer.text(tvSetTime, "20分钟");
        });
        two.setTextSize(18f);
        two.setTextColor(Color.parseColor("#4A4A50"));


        PromptButton three = new PromptButton("30分钟", v -> {
            if (presenter.deviceBean == null) return;
            presenter.deviceBean.setPositionTime(1800);
            TypeSafer.text(tvSetTime, "30分钟");
        });
        three.setTextSize(18f);
        three.setTextColor(Color.parseColor("#4A4A50"));


        // A null listener: picking it only closes the sheet and leaves the interval as it was.
        PromptButton four = new PromptButton("取消", null);
        four.setTextSize(18f);
        four.setTextColor(Color.parseColor("#4A4A50"));

        dialog.showAlertSheet("", false, four, one, two, three);
    }

    @OnClick(R.id.rl_pet)
    public void onClickSelectPet() {
        jumpToSelectPet();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -84 is the result code sent back when a pet was picked
        if (requestCode == -85 && resultCode == -84) {
            // The picked pet goes to the presenter, which drops it if the device has not loaded,
            // and it is shown on screen at once.
            PetsBean bundle = (PetsBean) data.getSerializable("key_pet");
            presenter.setSelectPet(bundle);
            showPet(bundle);
        }
    }

    @Override
    public void showDeviceInfo(UserDeviceBean deviceBean) {
        TypeSafer.text(tvDeviceModel, deviceBean.getDeviceModel());
        TypeSafer.text(tvDeviceTime, deviceBean.getAddTime());
        TypeSafer.text(tvDeviceNumber, deviceBean.getImei());

        int positionTime = deviceBean.getPositionTime();
        String positionStr = "";
        // Maps the stored interval back to its label: 1200 shows 20分钟, while any value other than
        // 600, 1200 or 1800, including 0, leaves the label empty.
        switch (positionTime) {
            case 600:
                positionStr = "10分钟";
                break;
            case 1200:
                positionStr = "20分钟";
                break;
            case 1800:
                positionStr = "30分钟";
                break;
        }

        TypeSafer.text(tvSetTime, positionStr);
        TypeSafer.textNotEmpty(etDeviceName, deviceBean.getDeviceName());

        // An empty pet id means no pet is linked, so the select prompt is shown; otherwise a
        // PetsBean is built from the device's own pet name and avatar, only for display.
        if (TextUtils.isEmpty(deviceBean.getPetId())) {
            showSelectPet();
        } else {
            PetsBean bean = new PetsBean();
            bean.setPetName(deviceBean.getPetName());
            bean.setAvatar(deviceBean.getPetAvatar());
            showPet(bean);
        }

    }

    @Override
    public void showPet(PetsBean bean) {
        // Swaps the select prompt for the linked-pet row; a null bean shows an empty name and
        // passes an empty avatar to the loader.
        tvSelectPet.setVisibility(View.GONE);
        tvUnBind.setVisibility(View.VISIBLE);
        icPetsIcon.setVisibility(View.VISIBLE);
        tvPetsName.setVisibility(View.VISIBLE);
        TypeSafer.text(tvPetsName, bean == null ? "" : bean.getPetName());
        LuckPetsImageLoader.getInstance().loadImg(this, bean != null ? bean.getAvatar() : "", icPetsIcon);
    }

    @Override
    public void showSelectPet() {
        tvSelectPet.setVisibility(View.VISIBLE);
        tvUnBind.setVisibility(View.GONE);
        icPetsIcon.setVisibility(View.GONE);
        tvPetsName.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes any open interval sheet before the normal back handling.
        if (dialog != null) dialog.dismiss();
        return super.onBackPressedSupport();
    }

    @Override
    public String setTitle() {
        return "编辑设备";
    }

    @OnClick(R.id.tv_unBind)
    public void onClickUnBind() {
        // After confirmation the pet is cleared only in the presenter's copy; the server keeps the
        // old link until Save is pressed.
        DialogUtil.showConfirmlDialog(_mActivity, "您确定解绑宠物吗？", () -> {
            presenter.setSelectPet(null);
            showSelectPet();
        });
    }
}
