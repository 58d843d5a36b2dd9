/*
 * Form for adding, editing or deleting one delivery address. The constructor fixes the mode and,
 * for editing, the existing AddressBean; initView then asks EditAddressPresenter.checkType to call
 * back showAddLayout or showEditLayout to set up the form. Province, city and district come from a
 * three-level picker fed by LuckPetsRegionManager and are kept in fields rather than read from the
 * screen. The default flag follows user taps on the switch. The right title button sends the form
 * to the presenter as an add or an update, the delete link asks for confirmation first, and a
 * successful request closes the form through back.
 */
package com.evlavik.luckpets.ui.mine.setting.address.editaddress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.manager.LuckPetsRegionManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class EditAddressFragment extends BaseBackFragment<EditAddressView, EditAddressPresenter> implements EditAddressView , OnOptionsSelectListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_addressDetail)
    EditText etAddressDetail;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.switchCompat)
    SwitchCompat switchCompat;
    /**
     * The value sent as the default flag; the layout setup and user taps on the switch set it, and
     * it is never read back from the switch.
     */
    private boolean defaultAddress;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_EDIT = 2;

    /**
     * Null in add mode; edit mode and deletion read its id and fields, so it must be non-null
     * whenever type is TYPE_EDIT.
     */
    private AddressBean addressBean;
    /**
     * The region parts last chosen in the picker, or copied from addressBean; these are what gets
     * submitted, whatever tvAddress shows.
     */
    private String province, city, district;
    private PromptDialog dialog;
    int type = TYPE_ADD;

    /**
     * Copying the region parts here lets an edit be saved unchanged without opening the picker.
     */
    public EditAddressFragment(AddressBean addressBean, int type) {
        this.addressBean = addressBean;
        this.type = type;
        if (addressBean != null) {
            this.province = addressBean.getReceiverProvince();
            this.city = addressBean.getReceiverCity();
            this.district = addressBean.getReceiverDistrict();
        }
    }


    @Override
    protected EditAddressPresenter initPresenter() {
        return new EditAddressPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_address;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        changeRightTitleColor(Color.parseColor("#F54A63"));
        setRightVisible(true);
        // Must run after the views are bound, since both layouts write to the switch and the text
        // views.
        presenter.checkType(type);
    }

    @Override
    public void onClickRight() {
        hideSoftInput();
        if (type == TYPE_ADD) {//添加
            // In add mode with no region picked yet, the region parts are still null and fail the
            // presenter's empty check.
            presenter.addAddress(etName.getText().toString(), etMobile.getText().toString(), province, city, district, etAddressDetail.getText().toString(), defaultAddress);
        } else {//编辑
            presenter.updateAddress(addressBean.getId(), etName.getText().toString(), etMobile.getText().toString(), province, city, district, etAddressDetail.getText().toString(), defaultAddress);
        }
    }
    @OnCheckedChanged({R.id.switchCompat})
    public void onGenderCheck(CompoundButton button, boolean checked){
        // The listener also fires for setChecked calls made while the layout is set up, so only a
        // press by the user changes the flag.
        if (!button.isPressed())
            return;
        defaultAddress =checked;
    }

    @OnClick(R.id.tv_delete)
    public void onClickDelete() {
        hideSoftInput();
        dialog = new PromptDialog(_mActivity);

        PromptButton ensureBtn = new PromptButton("确认", button -> {
            // Only the confirm button acts; the other two buttons have no listener.
            presenter.deleteAddress(addressBean.getId());
        });
        ensureBtn.setTextColor(Color.RED);
        ensureBtn.setTextSize(14);

        PromptButton promptButton = new PromptButton("删除地址", null);
        promptButton.setTextSize(12);
        promptButton.setTextColor(Color.GRAY);


        PromptButton cancelBtn = new PromptButton("取消", null);
        cancelBtn.setTextSize(14);

        // The dialog is kept in a field so a back press can dismiss it.
        dialog.showAlertSheet("", false, cancelBtn, ensureBtn,promptButton);
    }

    @OnClick(R.id.tv_address)
    public void onClickAddress() {
        showPickerView();
    }

    @Override
    public void showPickerView() {
        OptionsPickerView view = new OptionsPickerBuilder(_mActivity, this).setOutSideCancelable(true)
                .setDividerColor(Color.parseColor("#5F5D70"))
                .setTextColorCenter(Color.parseColor("#5F5D70"))
                .setSubmitColor(Color.parseColor("#5F5D70"))
                .setCancelColor(Color.parseColor("#5F5D70"))
                .setContentTextSize(14)
                .build();
        // The three lists are nested by index: cities per province, and regions per province and
        // city.
        view.setPicker(LuckPetsRegionManager.getInstance().getProvices(), LuckPetsRegionManager.getInstance().getCitys(), LuckPetsRegionManager.getInstance().getRegions());
        view.show();
    }

    @Override
    public void showAddLayout() {
        defaultAddress =false;
        switchCompat.setChecked(false);
        tvDelete.setVisibility(View.GONE);
        changeRightTitle("添加");
        changeTitle("添加地址");
    }

    @Override
    public void showEditLayout() {
        defaultAddress =addressBean.isDefaultAddress();
        switchCompat.setChecked(addressBean.isDefaultAddress());
        tvDelete.setVisibility(View.VISIBLE);
        changeRightTitle("保存");
        changeTitle("编辑地址");
        TypeSafer.text(etAddressDetail, addressBean.getReceiverAddress());
        TypeSafer.text(etName, addressBean.getReceiverName());
        TypeSafer.text(etMobile, addressBean.getReceiverPhone());
        // Shows the saved parts joined by single spaces, the same format onOptionsSelect builds.
        TypeSafer.text(tvAddress, addressBean.getReceiverProvince() + " " +
                addressBean.getReceiverCity() + " " +
                addressBean.getReceiverDistrict());
    }

    @Override
    public void back() {
        hideSoftInput();
        pop();
    }

    /**
     * Turns the picked indices into names. For indices (2, 0, 1), province is entry 2 of the
     * province list, city is entry 0 of the cities under province 2, and district is entry 1 of
     * the regions under that city; an empty level gives "" instead.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        province = LuckPetsRegionManager.getInstance().getProvices().size() > 0 ?
                LuckPetsRegionManager.getInstance().getProvices().get(options1).getPickerViewText() : "";

        city = LuckPetsRegionManager.getInstance().getCitys().size() > 0
                && LuckPetsRegionManager.getInstance().getCitys().get(options1).size() > 0 ?
                LuckPetsRegionManager.getInstance().getCitys().get(options1).get(options2) : "";

        district = (LuckPetsRegionManager.getInstance().getCitys().size() > 0
                && LuckPetsRegionManager.getInstance().getRegions().size() > 0
                && LuckPetsRegionManager.getInstance().getRegions().get(options1).get(options2).size() > 0 ?
                LuckPetsRegionManager.getInstance().getRegions().get(options1).get(options2).get(options3) : "");

        // With an empty district the text ends in a trailing space, as in "P C "; only the fields
        // are submitted, not this text.
        String address = province + " " + city + " " + district;
        TypeSafer.text(tvAddress, address);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes the delete sheet, if one was opened, before leaving.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public String setTitle() {
        return "编辑地址";
    }
}
