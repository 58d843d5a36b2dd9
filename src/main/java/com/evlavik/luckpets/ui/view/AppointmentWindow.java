package com.evlavik.luckpets.ui.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail.HospitalDetailFragment;
import com.evlavik.luckpets.utils.TypeSafer;

/**
 * 预约挂号：shows the chosen department, day and pet, takes a description of the illness.
 * Tapping the pet row lets the fragment pick another pet.
 */
public class AppointmentWindow extends PopupWindow {

    private TextView tvDepartment;
    private TextView tvTime;
    private TextView tvPet;
    private EditText etDescription;
    private OnAppointmentListener listener;

    public interface OnAppointmentListener {
        void onAppointment(String description);
    }

    public AppointmentWindow(HospitalDetailFragment fragment) {
        super(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.popup_appointment, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        tvDepartment = view.findViewById(R.id.tv_department);
        tvTime = view.findViewById(R.id.tv_time);
        tvPet = view.findViewById(R.id.tv_pet);
        etDescription = view.findViewById(R.id.et_description);
        tvPet.setOnClickListener(v -> fragment.jumpToSelectPet());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String description = etDescription.getText().toString().trim();
            if (listener != null) {
                listener.onAppointment(description);
            }
            dismiss();
        });
    }

    /**
     * pet may be null: the row then asks the user to choose one.
     */
    public void setData(String department, String time, PetsBean pet) {
        TypeSafer.text(tvDepartment, "预约科室：" + (department == null ? "" : department));
        TypeSafer.text(tvTime, "预约时间：" + (time == null ? "" : time));
        TypeSafer.text(tvPet, "预约宠物：" + (pet == null ? "请选择宠物 >" : pet.getPetName() + " >"));
    }

    /**
     * The listener receives the description when 确认预约 is tapped. The text is kept while the
     * window closes to pick a pet and comes back.
     */
    public void show(View anchor, OnAppointmentListener listener) {
        this.listener = listener;
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }
}
