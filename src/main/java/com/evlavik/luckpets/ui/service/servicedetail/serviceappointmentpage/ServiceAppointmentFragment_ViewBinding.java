/*
 * Connects ServiceAppointmentFragment to its layout. The constructor finds the iv view in the
 * inflated source and stores it on the fragment. unbind clears that field before the base binding
 * releases its own.
 */
package com.evlavik.luckpets.ui.service.servicedetail.serviceappointmentpage;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ServiceAppointmentFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private ServiceAppointmentFragment target;

    public ServiceAppointmentFragment_ViewBinding(ServiceAppointmentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ServiceAppointmentFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;

        super.unbind();
    }
}
