/*
 * Medical-care screen with two image buttons, each gated on the static login flag of the user
 * manager. Online consultation copies the current user's profile into a customer config, turns on
 * two chat UI options and opens the chat library's init activity. The appointment button pushes
 * the appointment list fragment. Clicks arrive through the view binding, and the presenter holds
 * no logic of its own here.
 */
package com.evlavik.luckpets.ui.medicalcare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.ui.JXUiHelper;
import com.jxccp.ui.view.JXInitActivity;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.MyAppointmentFragment;

import java.util.HashMap;
import java.util.Map;

public class MedicalCareFragment extends BaseBackFragment<MedicalCareView, MedicalCarePresenter> implements MedicalCareView {

    @Override
    protected MedicalCarePresenter initPresenter() {
        return new MedicalCarePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_medical_care;
    }

    @Override
    public String setTitle() {
        return "医疗";
    }

    @OnClick(R.id.iv_onlineConsultation)
    @Override
    public void jumpToOnlineConsultation() {
        // Profile fields are read only in this branch, and each line dereferences
        // userData.getUser() without a check, so userData and its user must be non-null whenever
        // the flag is true.
        if (LuckPetsUserManager.isLogin) {
            JXCustomerConfig config = new JXCustomerConfig();
            config.setName(LuckPetsUserManager.getInstance().userData.getUser().getNickName());
            config.setSex(LuckPetsUserManager.getInstance().userData.getUser().getGender());
            config.setAddress(LuckPetsUserManager.getInstance().userData.getUser().getAddress());
            config.setMobile(LuckPetsUserManager.getInstance().userData.getUser().getPhone());
            config.setCid(LuckPetsUserManager.getInstance().userData.getUser().getUserId());
            Map<String, String> map = new HashMap<>();
            // A null avatar is stored as an empty string, so the extend-fields map never carries a
            // null value.
            map.put("avatar", LuckPetsUserManager.getInstance().userData.getUser().getAvatar() == null ? ""
                    : LuckPetsUserManager.getInstance().userData.getUser().getAvatar());
            config.setExtendFields(map);
            JXUiHelper.getInstance().setShowRobotTransferEnable(true);
            JXUiHelper.getInstance().setShowEndSessionEnable(true);
            // The config is installed on the chat manager before startActivity, so it is already
            // in place when the chat activity launches.
            JXImManager.Config.getInstance().setCustomerConfig(config);
            startActivity(new Intent(_mActivity, JXInitActivity.class));
        } else {
            // When the user is not logged in, only a message is shown and no screen is opened.
            showMsg("请先登录");
        }
    }

    @OnClick(R.id.iv_registeredAppointment)
    @Override
    public void jumpToMyAppointmentFragment() {
        // Same login gate as the consultation button; start hands the new fragment to the base
        // class for navigation.
        if (LuckPetsUserManager.isLogin) {
            start(new MyAppointmentFragment());
        } else {
            showMsg("请先登录");
        }
    }
}
