/*
 * Binds the booking fragment's fields and handlers to views in its inflated layout, matching the
 * binding annotations on OtherDetailFragment. The constructor looks up each required id and casts
 * it to the field's type. It keeps a reference to every view that gets a listener. unbind reverses
 * this: it nulls every field, detaches each kept listener and then delegates to the base binding.
 * Click listeners debounce taps, while the two checkbox listeners forward every checked change,
 * programmatic ones included.
 */
package com.evlavik.luckpets.ui.service.otherservice.otherdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class OtherDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {

    /**
     * Nulled by unbind; a second unbind then throws instead of running twice.
     */
    private OtherDetailFragment target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View boundDateView;
    private View boundPickUpAddressView;
    private View boundPickUpCheckView;
    private View boundIntegralCheckView;
    private View boundSubmitView;
    private View boundProtocolView;


    public OtherDetailFragment_ViewBinding(OtherDetailFragment target, View view) {
        // The base class binds the views inherited from BaseBackFragment first.
        super(target, view);

        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view has a different type.
        target.tvTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvServiceTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_serviceTotalPrice, "field 'tvServiceTotalPrice'", TextView.class);
        target.rvPets = Utils.findRequiredViewAsType(view, R.id.rv_pets, "field 'rvPets'", RecyclerView.class);
        target.etMasterName = Utils.findRequiredViewAsType(view, R.id.et_masterName, "field 'etMasterName'", EditText.class);
        target.etMasterPhone = Utils.findRequiredViewAsType(view, R.id.et_masterPhone, "field 'etMasterPhone'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(view, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.cbAgress = Utils.findRequiredViewAsType(view, R.id.cb_agree, "field 'cbAgress'", CheckBox.class);

        View view1;
        // A view that is both a field and a click target is found once, then cast for the field
        // and reused for the listener.
        view1 = Utils.findRequiredView(view, R.id.tv_date, "field 'tvDate' and method 'jumpToCalendar'");
        target.tvDate = Utils.castView(view1, R.id.tv_date, "field 'tvDate'", TextView.class);
        boundDateView = view1;
        // A debouncing listener ignores further clicks until the main thread re-enables them, so a
        // quick double tap opens the calendar once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToCalendar();
            }
        });

        target.tvPickUpPrice = Utils.findRequiredViewAsType(view, R.id.tv_pickUpPrice, "field 'tvPickUpPrice'", TextView.class);
        target.tvPickUpDescription = Utils.findRequiredViewAsType(view, R.id.tv_pickUpDescrption, "field 'tvPickUpDescription'", TextView.class);

        view1 = Utils.findRequiredView(view, R.id.tv_pickUpUserAddress, "field 'tvPickUpUserAddress' and method 'jumpToAddress'");
        target.tvPickUpUserAddress = Utils.castView(view1, R.id.tv_pickUpUserAddress, "field 'tvPickUpUserAddress'", TextView.class);
        boundPickUpAddressView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToAddress();
            }
        });

        target.tvPickUpShopAddress = Utils.findRequiredViewAsType(view, R.id.tv_pickUpShopAddress, "field 'tvPickUpShopAddress'", TextView.class);
        target.llPickUp = Utils.findRequiredViewAsType(view, R.id.ll_pickUp, "field 'llPickUp'", LinearLayout.class);

        view1 = Utils.findRequiredView(view, R.id.cb_pickUp, "field 'cbPickUp' and method 'onChangePickUp'");
        target.cbPickUp = Utils.castView(view1, R.id.cb_pickUp, "field 'cbPickUp'", CheckBox.class);
        boundPickUpCheckView = view1;
        ((CompoundButton) view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onChangePickUp(compoundButton, b);
            }
        });


        target.llIntegral = Utils.findRequiredViewAsType(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.tvIntegralDescription = Utils.findRequiredViewAsType(view, R.id.tv_integralDescription, "field 'tvIntegralDescription'", TextView.class);

        view1 = Utils.findRequiredView(view, R.id.cb_integral, "field 'cbIntegral' and method 'onChangeIntegral'");
        target.cbIntegral = Utils.castView(view1, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
        boundIntegralCheckView = view1;
        ((CompoundButton) view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.onChangeIntegral(compoundButton, b);
            }
        });


        target.tvServiceName = Utils.findRequiredViewAsType(view, R.id.tv_serviceName, "field 'tvServiceName'", TextView.class);
        target.tvServiceTime = Utils.findRequiredViewAsType(view, R.id.tv_serviceTime, "field 'tvServiceTime'", TextView.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(view, R.id.tv_servicePrice, "field 'tvServicePrice'", TextView.class);
        target.rvSpecs = Utils.findRequiredViewAsType(view, R.id.rv_specs, "field 'rvSpecs'", RecyclerView.class);

        // Submit and protocol have no fields, only click handlers, so the found view is kept just
        // for unbinding.
        view1 = Utils.findRequiredView(view, R.id.tv_submit, "method 'onClickSubmit'");
        boundSubmitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });

        view1 = Utils.findRequiredView(view, R.id.tv_toProtocol, "method 'jumpToFosterProtocol'");
        boundProtocolView = view1;
        // Debounced like the other click targets, so one quick double tap opens the protocol page
        // once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToFosterProtocol();
            }
        });

    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // failure further down still leaves this binding marked as cleared.
        OtherDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field stops the fragment from holding its views after they are
        // destroyed.
        target.tvTotalPrice = null;
        target.tvServiceTotalPrice = null;
        target.rvPets = null;
        target.etMasterName = null;
        target.etMasterPhone = null;
        target.etRemarks = null;
        target.cbAgress = null;
        target.tvDate = null;

        target.tvPickUpPrice = null;
        target.tvPickUpDescription = null;
        target.tvPickUpUserAddress = null;
        target.tvPickUpShopAddress = null;
        target.llPickUp = null;
        target.cbPickUp = null;

        target.llIntegral = null;
        target.tvIntegralDescription = null;
        target.cbIntegral = null;

        target.tvServiceName = null;
        target.tvServiceTime = null;
        target.tvServicePrice = null;
        target.rvSpecs = null;

        // Removing the listeners drops the anonymous classes, each of which holds the target.
        boundDateView.setOnClickListener(null);
        boundDateView = null;

        boundPickUpAddressView.setOnClickListener(null);
        boundPickUpAddressView = null;

        ((CompoundButton) boundPickUpCheckView).setOnCheckedChangeListener(null);
        // The cast is needed because only a CompoundButton can take a checked-change listener.
        boundPickUpCheckView = null;

        ((CompoundButton) boundIntegralCheckView).setOnCheckedChangeListener(null);
        boundIntegralCheckView = null;

        boundSubmitView.setOnClickListener(null);
        boundSubmitView = null;

        boundProtocolView.setOnClickListener(null);
        boundProtocolView = null;

        // The base binding is released last, after every view owned by this subclass.
        super.unbind();
    }

}
