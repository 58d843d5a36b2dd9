/*
 * Supplies pick-up pages to a view pager, one per entry in types, each a PickUpFragment built with
 * that entry and the same order id, so every page shows a different type for one order.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.pickup.PickUpFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class PickUpPagerAdapter extends FragmentPagerAdapter {
    public static final int TYPE_SEND = 1;
    public static final int TYPE_RECEIVE = 2;
    private List<SupportFragment> fragments = new ArrayList<>();
    private String orderId;
    private List<Integer> types;

    public PickUpPagerAdapter(String orderId, List<Integer> types, FragmentManager fm) {
        super(fm);
        this.orderId = orderId;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        SupportFragment fragment;
        // The position indexes types directly, so getCount and getItem must see the same list;
        // each new fragment is also added to fragments.
        fragment = new PickUpFragment(types.get(position), orderId );
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
