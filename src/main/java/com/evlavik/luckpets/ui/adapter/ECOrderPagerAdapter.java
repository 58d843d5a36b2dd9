/*
 * Supplies one order-list page per entry of types, each an ECOrderItemFragment built with that
 * entry's integer, and reports the list size as the page count.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ECOrderItemFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class ECOrderPagerAdapter extends FragmentPagerAdapter {
    private List<SupportFragment> fragments = new ArrayList<>();
    private List<Integer> types;

    public ECOrderPagerAdapter(List<Integer> types, FragmentManager fm) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for position i, so
        // each call builds a new page; the page is also appended to fragments.
        ECOrderItemFragment fragment = new ECOrderItemFragment(types.get(i));
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
