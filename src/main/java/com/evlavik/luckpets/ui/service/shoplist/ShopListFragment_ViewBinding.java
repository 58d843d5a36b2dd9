/*
 * Wires ShopListFragment to its layout. The constructor finds the list and the swipe layout and
 * stores them on the fragment. It then finds each of the five sort buttons, keeps it in a field
 * and gives it a change listener that forwards to onRadioCheck. unbind nulls the fragment's view
 * fields, removes each button's listener and drops the button reference, then lets the base
 * binding release its own.
 */
package com.evlavik.luckpets.ui.service.shoplist;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ShopListFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private ShopListFragment target;

    /**
     * Kept only so that unbind can remove the listeners set on these buttons.
     */
    private View rbtnDefault;
    private View rbtnScore;
    private View rbtnPrice;
    private View rbtnNearby;
    private View rbtnSale;

    public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvShops'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        View view;
        // The description names the bound method, so a missing button is reported against
        // onRadioCheck.
        view = Utils.findRequiredView(source, R.id.rbtn_default, "method 'onRadioCheck'");
        rbtnDefault = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_score, "method 'onRadioCheck'");
        rbtnScore = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_price, "method 'onRadioCheck'");
        rbtnPrice = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_nearby, "method 'onRadioCheck'");
        rbtnNearby = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_sale, "method 'onRadioCheck'");
        rbtnSale = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        ShopListFragment target = this.target;
        // Calling unbind twice fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShops = null;
        target.swipe = null;

        ((CompoundButton) rbtnDefault).setOnCheckedChangeListener(null);
        rbtnDefault = null;
        ((CompoundButton) rbtnScore).setOnCheckedChangeListener(null);
        rbtnScore = null;
        ((CompoundButton) rbtnPrice).setOnCheckedChangeListener(null);
        rbtnPrice = null;
        ((CompoundButton) rbtnNearby).setOnCheckedChangeListener(null);
        rbtnNearby = null;
        ((CompoundButton) rbtnSale).setOnCheckedChangeListener(null);
        rbtnSale = null;

        super.unbind();
    }
}
