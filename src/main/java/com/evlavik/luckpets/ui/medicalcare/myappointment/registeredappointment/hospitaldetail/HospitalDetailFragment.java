/*
 * Shows one hospital's details and lets the user book a department on a chosen day, pick a pet for
 * the booking, chat with the hospital, or navigate to it. The choices live in presenter fields:
 * selectWeekBean, selectDepartment and selectPet are set here from list clicks and from the pet
 * page's result. showAppointWindow reads these fields to fill the booking popup, whose submitted
 * remark goes back to presenter.appointmentHospital. Choosing another day clears the department
 * choice and disables booking, while choosing a department enables it. Loading starts on first
 * lazy display from the shopId given at construction.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.HospitalDetailBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.WeekBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.adapter.DepartmentAdapter;
import com.evlavik.luckpets.ui.adapter.WeekAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail.AppointmentDetailFragment;
import com.evlavik.luckpets.ui.mine.pets.PetsFragment;
import com.evlavik.luckpets.ui.view.AppointmentWindow;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class HospitalDetailFragment extends BaseBackFragment<HospitalDetailView, HospitalDetailPresenter> implements HospitalDetailView {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_hospitalName)
    TextView tvHospitalName;
    @BindView(R.id.tv_appointmentTime)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_addressDescription)
    TextView tvAddressDescription;
    @BindView(R.id.tv_appointmentCount)
    TextView tvAppointmentCount;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.ll_appointmentCount)
    LinearLayout llAppointmentCount;
    WeekAdapter weekAdapter;
    DepartmentAdapter departmentAdapter;
    AppointmentWindow appointmentWindow;
    /**
     * Hospital id given to the presenter on the first lazy display.
     */
    private String shopId;
    /**
     * Kept as a field so a back press can dismiss a navigation sheet that is still open.
     */
    private PromptDialog dialog;

    public HospitalDetailFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected HospitalDetailPresenter initPresenter() {
        return new HospitalDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initWeek();
        initDepartment();
        initAppointmentWindow();
    }

    private void initAppointmentWindow() {
        appointmentWindow = new AppointmentWindow(this);
        // Closing the popup restores the full window brightness that showAppointWindow lowered to
        // 0.4, and hides any keyboard left open from typing the remark.
        appointmentWindow.setOnDismissListener(() -> {
            darkenBackgroud(1f);
            hideSoftInput();
        });
        appointmentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        appointmentWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initWeek() {
        weekAdapter = new WeekAdapter(new ArrayList<>());
        rvWeek.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        rvWeek.setAdapter(weekAdapter);
        rvWeek.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvWeek.getItemAnimator())).setSupportsChangeAnimations(false);
        weekAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the day that is already checked does nothing, so the department choice and
            // counts survive a repeated tap.
            if (weekAdapter.getData().get(position).isChecked()) {
                return;
            }
            presenter.selectWeekBean = weekAdapter.getData().get(position);
            weekAdapter.check(position);
            // A new day invalidates the chosen department, so the choice is cleared and booking is
            // disabled until a department is picked again.
            resetDepartment();
        });
    }


    private void initDepartment() {
        departmentAdapter = new DepartmentAdapter(new ArrayList<>());
        rvDepartment.setLayoutManager(new LinearLayoutManager(_mActivity));
        View emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty_department, null);
        departmentAdapter.setEmptyView(emptyView);
        rvDepartment.setAdapter(departmentAdapter);
        rvDepartment.setFocusable(false);
        rvDepartment.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 13)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvDepartment.getItemAnimator())).setSupportsChangeAnimations(false);
        departmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A repeated tap on the checked department neither refetches nor re-enables anything.
            if (departmentAdapter.getData().get(position).isChecked()) {
                return;
            }
            // Enabling the button only after a department is picked is what keeps
            // showAppointWindow from reading a null selectDepartment; resetDepartment disables it
            // again.
            changeAppointmentEnable(true);
            presenter.selectDepartment = departmentAdapter.getData().get(position);
            departmentAdapter.check(position);
            presenter.getAppointmentPersonNum();
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadHospitalDetail(shopId);
    }

    @Override
    public void showWeekData(List<WeekBean> data) {
        weekAdapter.replaceData(data);
    }

    @Override
    public void showDepartmentData(List<HospitalDetailBean.SubjectsBean> data) {
        departmentAdapter.replaceData(data);
    }

    @OnClick(R.id.tv_appointment)
    @Override
    public void onClickAppointment() {
        showAppointWindow();
    }

    @Override
    public void changeAppointmentEnable(boolean enable) {
        tvAppointment.setEnabled(enable);
        tvAppointment.setBackgroundResource(enable ? R.drawable.slt_spec_confirm : R.drawable.ic_determine_unenabled);
    }

    @Override
    public void showAppointWindow() {
        // Reads selectDepartment and selectWeekBean directly, so both must be set. The date label
        // joins the week and the date with a single space.
        appointmentWindow.setData(presenter.selectDepartment.getSubjectName(), presenter.selectWeekBean.getWeek() + " " + presenter.selectWeekBean.getDate(), presenter.selectPet);
        // The callback receives the remark typed in the popup and submits the booking through the
        // presenter.
        appointmentWindow.show(rootView, remark -> presenter.appointmentHospital(remark));
        darkenBackgroud(0.4f);
    }

    @Override
    public void jumpToSelectPet() {
        appointmentWindow.dismiss();
        // The popup is closed before opening the pet list; onFragmentResult reopens it when a pet
        // comes back under the same request code.
        startForResult(new PetsFragment(1), -85);
    }

    @Override
    public void showHospitalData(HospitalDetailBean data) {
        TypeSafer.text(tvHospitalName, data.getShop().getShopName());
        TypeSafer.text(tvAddress, data.getShop().getShopAddress());
        TypeSafer.text(tvAppointmentTime, data.getShop().getDescription());
        // The distance is shown with one decimal inside the km label; for example, 3.14 becomes
        // 3.1.
        TypeSafer.text(tvAddressDescription, "距您" + String.format("%.1f", data.getShop().getDistance()) + "km");
        LuckPetsImageLoader.getInstance().loadImg(this, data.getShop().getShopCover(), ivCover);
    }

    @Override
    @OnClick(R.id.tv_chat)
    public void onClickChat() {
        presenter.judgeDataFromIM();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a result from the pet picker with the matching result code is handled. The chosen
        // pet is read from the "key_pet" extra and stored on the presenter, then the popup is
        // reopened so it shows that pet.
        if (requestCode == -85 && resultCode == -84) {
            PetsBean petsBean = (PetsBean) data.getSerializable("key_pet");
            presenter.selectPet = petsBean;
            showAppointWindow();
        }
    }

    @Override
    public void jumpToConversation(String userName, String userId) {
        RongIM.getInstance().startPrivateChat(_mActivity, userId, userName);
    }

    @Override
    public void showAppointmentCount(int hasPeople, int totalPeople) {
        TypeSafer.text(tvAppointmentCount, hasPeople + "/" + totalPeople);
    }

    @Override
    public void resetDepartment() {
        // Clears the count text, the presenter's department and the list checks together, so no
        // stale count or selection outlives a change of day.
        TypeSafer.text(tvAppointmentCount, "");
        presenter.selectDepartment = null;
        departmentAdapter.reset();
        changeAppointmentEnable(false);
    }

    @Override
    public void showAppointmentCountLayout() {
        llAppointmentCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAppointmentCountLayout() {
        llAppointmentCount.setVisibility(View.GONE);
    }

    @Override
    public void jumpToAppointmentDetail(String appointmentNo) {
        startWithPop(new AppointmentDetailFragment(appointmentNo));
    }

    @OnClick(R.id.rl_address)
    @Override
    public void jumpToNavigation() {
        // The navigation sheet needs the loaded coordinates and address, so taps before the
        // hospital detail has loaded are ignored.
        if (presenter.data == null) {
            return;
        }
        dialog = new PromptDialog(_mActivity);
        PromptButton btnBaidu = new PromptButton("百度地图", v -> {
            // Each map button first checks whether its app is installed, and shows a message
            // instead of launching it when the app is missing.
            if (!CommonUtils.checkApkExist(_mActivity, "com.baidu.BaiduMap")) {
                showMsg("请先安装百度地图");
            } else {
                CommonUtils.goToBaidu(this, presenter.data.getShop().getLatitude(),
                        presenter.data.getShop().getLongitude(),
                        presenter.data.getShop().getShopAddress());
            }
        });
        btnBaidu.setTextColor(Color.parseColor("#4A4A50"));
        btnBaidu.setTextSize(18);
        PromptButton btnGaoDe = new PromptButton("高德地图", v -> {
            if (!CommonUtils.checkApkExist(_mActivity, "com.autonavi.minimap")) {
                showMsg("请先安装高德地图");
            } else {
                CommonUtils.goToGaode(this, presenter.data.getShop().getLatitude(),
                        presenter.data.getShop().getLongitude(),
                        presenter.data.getShop().getShopAddress());
            }
        });
        btnGaoDe.setTextSize(18);
        btnGaoDe.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton btnCancel = new PromptButton("取消", null);
        btnCancel.setTextColor(Color.parseColor("#4A4A50"));
        btnCancel.setTextSize(18);
        dialog.showAlertSheet("", false, btnCancel, btnBaidu,
                btnGaoDe);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Any sheet created earlier is dismissed, but super's result is still returned, so closing
        // the sheet does not by itself consume the back press.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_hospital_detail;
    }

    @Override
    public String setTitle() {
        return "医院详情";
    }
}
