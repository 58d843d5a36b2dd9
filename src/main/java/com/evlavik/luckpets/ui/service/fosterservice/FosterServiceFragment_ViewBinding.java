/*
 * Binds the foster list screen's views into a FosterServiceFragment and routes its controls to the
 * fragment's handlers. The constructor runs the base binding and stores the list and the refresh
 * layout in the fragment's fields. It then wires five sort buttons to onRadioCheck and three image
 * views to the calendar, search and back handlers, keeping each wired view in a field. unbind
 * undoes every step: it nulls the fragment's fields, removes each checked-change and click
 * listener, and clears the base binding last. Calling unbind twice throws.
 */
package com.evlavik.luckpets.ui.service.fosterservice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class FosterServiceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings are already
     * cleared.
     */
    private FosterServiceFragment target;

    /**
     * The first five of these fields hold the sort buttons and the last three the clickable
     * images, so unbind can remove their listeners.
     */
    private View view7f090307;
    private View view7f090321;
    private View view7f09031b;
    private View view7f090318;
    private View view7f09031f;
    private View view7f0901a1;
    private View view7f0901e8;
    private View view7f090196;

    public FosterServiceFragment_ViewBinding(final FosterServiceFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or not of the given class; the
        // quoted text names the binding in the error.
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvServices'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);

        View view;
        // All five sort buttons share one handler; onRadioCheck tells them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.rbtn_default, "method 'onRadioCheck'");
        view7f090307 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Passes the button and its new state through unchanged; onRadioCheck itself
                // ignores changes that a press did not cause.
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_score, "method 'onRadioCheck'");
        view7f090321 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_price, "method 'onRadioCheck'");
        view7f09031b = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_nearby, "method 'onRadioCheck'");
        view7f090318 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbtn_sale, "method 'onRadioCheck'");
        view7f09031f = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'jumpToCalendar'");
        view7f0901a1 = view;
        // Debounced, so a quick double tap opens the calendar once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToCalendar();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'jumpToSearch'");
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToSearch();
            }
        });
        // The back arrow is bound to the fragment's onClick, which pops the screen.
        view = Utils.findRequiredView(source, R.id.iv_backFoster, "method 'onClick'");
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        FosterServiceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the clean-up so that a second call meets the guard above.
        this.target = null;

        // Clears the two field bindings, then removes each listener; the sort buttons are cast
        // back to CompoundButton to clear their checked-change listeners.
        target.rvServices = null;
        target.swipe = null;

        ((CompoundButton) view7f090307).setOnCheckedChangeListener(null);
        view7f090307 = null;
        ((CompoundButton) view7f090321).setOnCheckedChangeListener(null);
        view7f090321 = null;
        ((CompoundButton) view7f09031b).setOnCheckedChangeListener(null);
        view7f09031b = null;
        ((CompoundButton) view7f090318).setOnCheckedChangeListener(null);
        view7f090318 = null;
        ((CompoundButton) view7f09031f).setOnCheckedChangeListener(null);
        view7f09031f = null;
        view7f0901a1.setOnClickListener(null);
        view7f0901a1 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
        view7f090196.setOnClickListener(null);
        view7f090196 = null;

        // The base clean-up comes last, after this class's own views.
        super.unbind();
    }
}
