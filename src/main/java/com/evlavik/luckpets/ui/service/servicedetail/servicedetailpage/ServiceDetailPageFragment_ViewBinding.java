/*
 * Connects ServiceDetailPageFragment to its layout. The constructor finds the rv view in the
 * inflated source and stores it on the fragment. unbind clears that field before the base binding
 * releases its own.
 */
package com.evlavik.luckpets.ui.service.servicedetail.servicedetailpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ServiceDetailPageFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private ServiceDetailPageFragment target;

    public ServiceDetailPageFragment_ViewBinding(ServiceDetailPageFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServiceDetailPageFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        super.unbind();
    }
}
