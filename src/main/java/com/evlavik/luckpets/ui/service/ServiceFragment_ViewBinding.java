/*
 * Binds the service screen's views into a ServiceFragment and routes taps on six of them to its
 * handler methods. The constructor runs the base binding first. It then looks up each view in the
 * source layout and stores the ones the fragment keeps as fields. Each clickable view is also kept
 * in its own field so unbind can detach its listener later. unbind reverses these steps: it nulls
 * the fragment's fields, removes every click listener and hands over to the base class last, and a
 * second call throws.
 */
package com.evlavik.luckpets.ui.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ServiceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Held only between construction and unbind; a null value marks the binding as cleared.
     */
    private ServiceFragment target;
    /**
     * Each of these fields holds a view that got a click listener, so unbind can remove that
     * listener; they are set in the constructor and nulled in unbind.
     */
    private View view7f0905ec;
    private View view7f090681;
    private View view7f090680;
    private View view7f090682;
    private View view7f090555;
    private View view7f09045d;

    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and the quoted text
        // names the missing binding in its message. The same view is both stored as tvLocation and
        // made clickable.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'locate'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view7f0905ec = view;
        // The debouncing listener drops a tap that comes right after another, so a double tap
        // calls locate only once. Each listener captures target, which is why unbind must remove
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locate();
            }
        });
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvShops'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.ivPetAvatar = Utils.findRequiredViewAsType(source, R.id.iv_petAvatar, "field 'ivPetAvatar'", ImageView.class);
        target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tv_petName, "field 'tvPetName'", TextView.class);
        target.ivPetType = Utils.findRequiredViewAsType(source, R.id.iv_petType, "field 'ivPetType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_fosterService, "method 'jumpToFosterService'");
        view7f090681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToFosterService();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consignmentService, "method 'jumpToConsignmentService'");
        view7f090680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToConsignmentService();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_otherService, "method 'jumpToOtherService'");
        view7f090682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToOtherService();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shops, "method 'jumpToShops'");
        view7f090555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToShops();
            }
        });
        // tv_petName is looked up a second time here: it was already stored as tvPetName above,
        // and now also gets the click that calls onClickPet.
        view= Utils.findRequiredView(source, R.id.tv_petName, "method 'onClickPet'");
        view7f09045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPet();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method still has
        // the fragment whose fields it clears.
        ServiceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLocation = null;
        target.rvShops = null;
        target.swipe = null;
        target.ivPetAvatar = null;
        target.tvPetName = null;
        target.ivPetType = null;

        // Removing each listener drops the reference from the view to the fragment that the
        // anonymous listener holds.
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
        view7f090681.setOnClickListener(null);
        view7f090681 = null;
        view7f090680.setOnClickListener(null);
        view7f090680 = null;
        view7f090682.setOnClickListener(null);
        view7f090682 = null;
        view7f090555.setOnClickListener(null);
        view7f090555 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;

        // The base binding is cleared after this class's own views, the reverse of the
        // constructor's order.
        super.unbind();
    }

}
