/*
 * Shows one appointment's details for the reservation id given to the constructor, and lets the
 * user cancel it or book again at the same hospital. initView shows the cancel button first.
 * initLazyView then asks the presenter to load the detail, and the presenter calls back
 * showQuitLayout or showAgainLayout, then showData. Cancelling goes through a confirm dialog to
 * the presenter, which on success replaces this screen with the appointment list. Booking again
 * uses the shop id the presenter kept from the loaded detail.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AppointmentDetailBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.MyAppointmentFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail.HospitalDetailFragment;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.TypeSafer;

public class AppointmentDetailFragment extends BaseBackFragment<AppointmentDetailView, AppointmentDetailPresenter> implements AppointmentDetailView {
    /**
     * Kept for the whole life of the fragment, because both the detail load and the cancel request
     * need it.
     */
    private String reservationId;

    public AppointmentDetailFragment(String reservationId) {
        this.reservationId = reservationId;
    }

    @Override
    public String setTitle() {
        return "预约详情";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_appointment_detail;
    }

    @Override
    protected AppointmentDetailPresenter initPresenter() {
        return new AppointmentDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {
        showQuitLayout();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // Each call sends a new detail request; until it returns, the buttons stay in the cancel
        // layout set by initView.
        presenter.loadAppointmentDetail(reservationId);
    }

    @OnClick(R.id.tv_quitAppointment)
    @Override
    public void onClickQuitAppointment() {
        // The request runs inside the confirm callback, so nothing is sent until the user
        // confirms.
        DialogUtil.showConfirmlDialog(_mActivity, "确认要取消预约吗？", () -> {
            presenter.cancelAppointment(reservationId);
        });
    }

    @OnClick(R.id.tv_againAppointment)
    @Override
    public void onClickAgainAppointment() {
        // presenter.shopId is set only after a successful detail load, so a tap before that passes
        // null to the hospital screen.
        jumpToHospitalDetail(presenter.shopId);
    }

    @Override
    public void showQuitLayout() {
        tvQuitAppointment.setVisibility(View.VISIBLE);
        tvAgainAppointment.setVisibility(View.GONE);
    }

    @Override
    public void showAgainLayout() {
        tvQuitAppointment.setVisibility(View.GONE);
        tvAgainAppointment.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(AppointmentDetailBean bean) {
        TypeSafer.text(tvHospitalName,bean.getShopName());
        // The reservation time string is parsed twice, once for the weekday and once for the
        // month-day text, and the two parts are joined with a space.
        TypeSafer.text(tvAppointmentTime, DateUtil.getWeek(DateUtil.parseYMDHMS(bean.getReservationTime()))+" "+DateUtil.formatMD(DateUtil.parseYMDHMS(bean.getReservationTime())));
        TypeSafer.text(tvDepartmentName,bean.getSubjectName());
        TypeSafer.text(tvDescription,bean.getDescription());
        TypeSafer.text(tvCreateTime,bean.getCreateTime());
        // Only a gender code of 1 shows the male label; every other value, including 0 or an
        // unexpected code, shows the female label.
        TypeSafer.text(tvGender,bean.getPetGender()==1?"公":"母");
        TypeSafer.text(tvPetNickName,bean.getPetName());
        TypeSafer.text(tvBreed,bean.getPetTypeName());
        TypeSafer.text(tvAge,bean.getPetAgeDescription());
        LuckPetsImageLoader.getInstance().loadImg(this, bean.getPetAvatar(), ivPetAvatar);

    }

    @Override
    public void jumpToHospitalDetail(String shopId) {
        // startWithPop opens the hospital screen in place of this one, so going back does not
        // return to this detail.
        startWithPop(new HospitalDetailFragment(shopId));
    }

    @Override
    public void jumpToMyAppointment() {
        startWithPop(new MyAppointmentFragment());
    }

    /**
     * These views are assigned by AppointmentDetailFragment_ViewBinding and set back to null on
     * unbind, so they can only be used between binding and unbinding.
     */
    @BindView(R.id.tv_quitAppointment)
    TextView tvQuitAppointment;//取消按钮
    @BindView(R.id.tv_againAppointment)
    TextView tvAgainAppointment;//预约按钮
    @BindView(R.id.iv_petAvatar)
    ImageView ivPetAvatar;//宠物头像
    @BindView(R.id.tv_petNickName)
    TextView tvPetNickName;//宠物昵称
    @BindView(R.id.tv_breed)
    TextView tvBreed;//品种
    @BindView(R.id.tv_age)
    TextView tvAge;//年龄
    @BindView(R.id.tv_gender)
    TextView tvGender;//宠物性别
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;//记录时间
    @BindView(R.id.tv_hospital)
    TextView tvHospitalName;//医院名称
    @BindView(R.id.tv_time)
    TextView tvAppointmentTime;//就诊时间
    @BindView(R.id.tv_departmentName)
    TextView tvDepartmentName;//选择科室
    @BindView(R.id.tv_description)
    TextView tvDescription;//症状描述
}
