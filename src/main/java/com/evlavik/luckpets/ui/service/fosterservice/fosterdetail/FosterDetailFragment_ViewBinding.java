/*
 * Wires FosterDetailFragment to its layout: it assigns each annotated field its view and attaches
 * listeners that call the fragment's action methods, and unbind reverses both. Views are looked up
 * by id with Utils helpers, which fail with a message naming the field or method when a view is
 * missing or has the wrong type. Each view that receives a listener is also kept in its own field,
 * so unbind can detach it later. Click targets use DebouncingOnClickListener, while the two
 * checkboxes use plain checked-change listeners. unbind can succeed only once per binding.
 */
package com.evlavik.luckpets.ui.service.fosterservice.fosterdetail;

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

public class FosterDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Holds the fragment from construction until unbind. A null value marks the bindings as
     * already cleared.
     */
    private FosterDetailFragment target;

    /**
     * Each of these fields keeps a view that received a listener, so that unbind can reach the
     * view again to remove that listener.
     */
    private View view7f090645;

    private View view7f0900ae;

    private View view7f0900ab;

    private View view7f09026f;

    private View view7f09023a;

    private View view7f0901b6;

    private View view7f0906ac;

    private View view7f0906c8;

    public FosterDetailFragment_ViewBinding(FosterDetailFragment target, View source) {
        // The base class binds its own views first, before this class binds the fragment's fields.
        super(target, source);

        this.target = target;

        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
        target.rvPets = Utils.findRequiredViewAsType(source, R.id.rv_pets, "field 'rvPets'", RecyclerView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvFosterServiceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_fosterServiceTotalPrice, "field 'tvFosterServiceTotalPrice'", TextView.class);
        target.etMasterName = Utils.findRequiredViewAsType(source, R.id.et_masterName, "field 'etMasterName'", EditText.class);
        target.etMasterPhone = Utils.findRequiredViewAsType(source, R.id.et_masterPhone, "field 'etMasterPhone'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.cbAgress = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgress'", CheckBox.class);
        target.tvPickUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_pickUpPrice, "field 'tvPickUpPrice'", TextView.class);
        target.tvPickUpDescription = Utils.findRequiredViewAsType(source, R.id.tv_pickUpDescrption, "field 'tvPickUpDescription'", TextView.class);
        // The view is looked up once and then cast, so the same instance serves as the fragment's
        // field and as the click target for jumpToAddress.
        view7f090645 = Utils.findRequiredView(source, R.id.tv_pickUpUserAddress, "field 'tvPickUpUserAddress' and method 'jumpToAddress'");
        target.tvPickUpUserAddress = Utils.castView(view7f090645, R.id.tv_pickUpUserAddress, "field 'tvPickUpUserAddress'", TextView.class);
        // The debouncing listener drops a rapid repeat click, so a quick double tap calls the
        // target method only once.
        view7f090645.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToAddress();
            }
        });
        target.tvPickUpShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_pickUpShopAddress, "field 'tvPickUpShopAddress'", TextView.class);
        target.llPickUp = Utils.findRequiredViewAsType(source, R.id.ll_pickUp, "field 'llPickUp'", LinearLayout.class);
        // The checkbox is both bound to cbPickUp and wired to onChangePickUp through one lookup.
        view7f0900ae = Utils.findRequiredView(source, R.id.cb_pickUp, "field 'cbPickUp' and method 'onChangePickUp'");
        target.cbPickUp = Utils.castView(view7f0900ae, R.id.cb_pickUp, "field 'cbPickUp'", CheckBox.class);
        ((CompoundButton) view7f0900ae).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Forwards every change, including changes made by setChecked from code.
                // onChangePickUp filters these itself.
                target.onChangePickUp(p0, p1);
            }
        });
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.tvIntegralDescription = Utils.findRequiredViewAsType(source, R.id.tv_integralDescription, "field 'tvIntegralDescription'", TextView.class);
        view7f0900ab = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onChangeIntegral'");
        // Every change of the points checkbox, whether by tap or from code, reaches
        // onChangeIntegral.
        target.cbIntegral = Utils.castView(view7f0900ab, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
        ((CompoundButton) view7f0900ab).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onChangeIntegral(p0, p1);
            }
        });
        target.tvFosterName = Utils.findRequiredViewAsType(source, R.id.tv_fosterName, "field 'tvFosterName'", TextView.class);
        target.tvFosterTime = Utils.findRequiredViewAsType(source, R.id.tv_fosterTime, "field 'tvFosterTime'", TextView.class);
        target.tvFosterPrice = Utils.findRequiredViewAsType(source, R.id.tv_fosterPrice, "field 'tvFosterPrice'", TextView.class);
        target.rvSpecs = Utils.findRequiredViewAsType(source, R.id.rv_specs, "field 'rvSpecs'", RecyclerView.class);
        // The start-date row, the end-date row and the date icon all lead to jumpToDateSelect,
        // each through its own listener.
        view7f09026f = Utils.findRequiredView(source, R.id.ll_startDate, "method 'jumpToDateSelect'");
        view7f09026f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToDateSelect();
            }
        });
        view7f09023a = Utils.findRequiredView(source, R.id.ll_endDate, "method 'jumpToDateSelect'");
        view7f09023a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToDateSelect();
            }
        });
        view7f0901b6 = Utils.findRequiredView(source, R.id.iv_date_selection, "method 'jumpToDateSelect'");
        view7f0901b6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToDateSelect();
            }
        });
        // Submit goes through the debouncing listener, so a double tap does not send the order
        // twice through this path.
        view7f0906ac = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
        view7f0906ac.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
        // The protocol link is wired only for clicks and has no matching field in the fragment.
        view7f0906c8 = Utils.findRequiredView(source, R.id.tv_toProtocol, "method 'jumpToFosterProtocal'");
        view7f0906c8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToFosterProtocal();
            }
        });
    }

    @Override
    public void unbind() {
        FosterDetailFragment target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field of the fragment, so the fragment keeps no views after unbinding.
        target.tvTotalPrice = null;
        target.rvPets = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTime = null;
        target.tvFosterServiceTotalPrice = null;
        target.etMasterName = null;
        target.etMasterPhone = null;
        target.etRemarks = null;
        target.cbAgress = null;
        target.tvPickUpPrice = null;
        target.tvPickUpDescription = null;
        target.tvPickUpUserAddress = null;
        target.tvPickUpShopAddress = null;
        target.llPickUp = null;
        target.cbPickUp = null;
        target.llIntegral = null;
        target.tvIntegralDescription = null;
        target.cbIntegral = null;
        target.tvFosterName = null;
        target.tvFosterTime = null;
        target.tvFosterPrice = null;
        target.rvSpecs = null;

        // The anonymous listeners captured the constructor's target parameter, not this field.
        // Nulling the field alone would leave the fragment reachable from the views, and removing
        // the listeners is what drops that reference.
        view7f090645.setOnClickListener(null);
        view7f090645 = null;
        ((CompoundButton) view7f0900ae).setOnCheckedChangeListener(null);
        view7f0900ae = null;
        ((CompoundButton) view7f0900ab).setOnCheckedChangeListener(null);
        view7f0900ab = null;
        view7f09026f.setOnClickListener(null);
        view7f09026f = null;
        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        view7f0906ac.setOnClickListener(null);
        view7f0906ac = null;
        view7f0906c8.setOnClickListener(null);
        view7f0906c8 = null;

        // The base class clears its own bindings last, after this class has released everything it
        // set.
        super.unbind();
    }
}
