/*
 * Shows one fixed notice image as a full page. The fragment gets its ImageView from
 * ServiceAppointmentFragment_ViewBinding, calls hideTitle, then loads the image from a fixed
 * remote address into it when the view is set up. Its presenter only keeps a typed reference to
 * the view.
 */
package com.evlavik.luckpets.ui.service.servicedetail.serviceappointmentpage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

public class ServiceAppointmentFragment extends BaseBackFragment<ServiceAppointmentPageView, ServiceAppointmentPagePresenter> implements ServiceAppointmentPageView {

    /**
     * Filled by ServiceAppointmentFragment_ViewBinding from the view with id iv, and set to null
     * again by its unbind.
     */
    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected ServiceAppointmentPagePresenter initPresenter() {
        return new ServiceAppointmentPagePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_service_appointment_page;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();

        // The address is fixed, so every instance of this page shows the same image.
        LuckPetsImageLoader.getInstance().loadClearImg(this, "https://images.example/sys/service/appointment_notice_android.png", iv);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
