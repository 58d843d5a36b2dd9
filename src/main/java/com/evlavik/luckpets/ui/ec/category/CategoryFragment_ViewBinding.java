/*
 * Looks up CategoryFragment's views by id when its layout is bound, assigns them to the fragment's
 * fields, and wires the pet-type label and the back icon to the fragment's click handlers through
 * debouncing listeners. unbind reverses this: it clears the fields and both listeners, then lets
 * the base binding clear its own. A binding can be unbound only once; target becoming null is what
 * marks it as cleared.
 */
package com.evlavik.luckpets.ui.ec.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CategoryFragment_ViewBinding extends BaseBackFragment_ViewBinding {

    private CategoryFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewPetType;
    private View viewBackCategory;

    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the description string if the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_petType, "field 'tvPetType' and method 'onClickChangePetType'");
        target.tvPetType = Utils.castView(view, R.id.tv_petType, "field 'tvPetType'", TextView.class);
        viewPetType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangePetType();
            }
        });
        target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rvTwo'", RecyclerView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The back icon has no field on the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.iv_backCategory, "method 'onClickBack'");
        viewBackCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });


    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind throws here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPetType = null;
        target.rvOne = null;
        target.rvTwo = null;
        target.tvSearch = null;

        viewPetType.setOnClickListener(null);
        viewPetType = null;
        viewBackCategory.setOnClickListener(null);
        viewBackCategory = null;


        // Runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
