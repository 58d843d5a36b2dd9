/*
 * Supplies one EcPageFragment per entry of types, passing that entry's integer to the page, and
 * reports the list size as the page count.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.ec.ecpage.EcPageFragment;

import java.util.List;

public class EcPagerAdapter extends FragmentPagerAdapter {
    /**
     * Public type codes 1 to 3; getItem does not check them and passes on whatever integer the
     * types list holds.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_QUALITY = 2;
    public static final int TYPE_CHEAP = 3;

    private List<Integer> types;

    public EcPagerAdapter(List<Integer> types, FragmentManager fm) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int i) {
        return new EcPageFragment(types.get(i));
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
