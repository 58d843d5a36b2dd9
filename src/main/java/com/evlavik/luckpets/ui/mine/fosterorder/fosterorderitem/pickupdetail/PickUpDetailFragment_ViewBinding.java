/*
 * Looks up the tab strip and pager of PickUpDetailFragment by ID and clears them again on unbind;
 * the superclass binding covers the fields of BaseBackFragment.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PickUpDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {

    private PickUpDetailFragment target;

    @UiThread
    public PickUpDetailFragment_ViewBinding(PickUpDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the ID is absent from source or the view has another class, so the
        // layout must contain both views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.stl_pickUp, "field 'tabLayout'",
                SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_pickUp, "field 'vp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PickUpDetailFragment target = this.target;
        // this.target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabLayout = null;
        target.vp = null;

        super.unbind();
    }
}
