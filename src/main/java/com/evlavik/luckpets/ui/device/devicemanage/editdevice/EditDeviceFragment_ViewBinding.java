/*
 * Connects EditDeviceFragment's annotated fields and click handlers to the views of its layout,
 * and later disconnects them. The constructor looks up each required view by id, stores it in the
 * fragment, and wires four clickable views to the matching fragment methods. Those four views are
 * also kept in fields so unbind can remove their listeners. unbind must be called only once, and
 * after it the fragment holds no view references.
 */
package com.evlavik.luckpets.ui.device.devicemanage.editdevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditDeviceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private EditDeviceFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View view7f0b0489;

    private View view7f0b04f7;

    private View view7f0b04ff;

    private View view7f0b0500;

    public EditDeviceFragment_ViewBinding(final EditDeviceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the id is missing or the view has
        // the wrong type, rather than leaving the field null.
        target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tv_device_model, "field 'tvDeviceModel'", AppCompatTextView.class);
        target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_deviceName, "field 'etDeviceName'", EditText.class);
        target.tvSetTime = Utils.findRequiredViewAsType(source, R.id.tv_setTime, "field 'tvSetTime'", AppCompatTextView.class);
        target.tvPetsName = Utils.findRequiredViewAsType(source, R.id.tv_pets_name, "field 'tvPetsName'", AppCompatTextView.class);
        target.icPetsIcon = Utils.findRequiredViewAsType(source, R.id.iv_pets_icon, "field 'icPetsIcon'", CircleImageView.class);
        target.tvDeviceTime = Utils.findRequiredViewAsType(source, R.id.tv_device_time, "field 'tvDeviceTime'", AppCompatTextView.class);
        target.tvDeviceNumber = Utils.findRequiredViewAsType(source, R.id.tv_device_number, "field 'tvDeviceNumber'", AppCompatTextView.class);
        target.tvSelectPet = Utils.findRequiredViewAsType(source, R.id.tv_selectPet, "field 'tvSelectPet'", TextView.class);
        // tv_unBind is both a bound field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tv_unBind, "field 'tvUnBind' and method 'onClickUnBind'");
        target.tvUnBind = Utils.castView(view, R.id.tv_unBind, "field 'tvUnBind'", TextView.class);
        view7f0b0489 = view;
        // The debouncing listener filters rapid repeat taps, so one quick double tap does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUnBind();
            }
        });
        // These three views have only click handlers and no fields.
        view = Utils.findRequiredView(source, R.id.tv_saveDevices, "method 'onClickSave'");
        view7f0b04f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setTime, "method 'onClickSetTime'");
        view7f0b04ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSetTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pet, "method 'onClickSelectPet'");
        view7f0b0500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectPet();
            }
        });
    }

    @Override
    public void unbind() {
        EditDeviceFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view is destroyed.
        target.tvDeviceModel = null;
        target.etDeviceName = null;
        target.tvSetTime = null;
        target.tvPetsName = null;
        target.icPetsIcon = null;
        target.tvDeviceTime = null;
        target.tvDeviceNumber = null;
        target.tvSelectPet = null;
        target.tvUnBind = null;

        // Removing the listeners drops each listener's reference to the fragment.
        view7f0b0489.setOnClickListener(null);
        view7f0b0489 = null;
        view7f0b04f7.setOnClickListener(null);
        view7f0b04f7 = null;
        view7f0b04ff.setOnClickListener(null);
        view7f0b04ff = null;
        view7f0b0500.setOnClickListener(null);
        view7f0b0500 = null;

        // Base bindings are cleared last.
        super.unbind();
    }
}
