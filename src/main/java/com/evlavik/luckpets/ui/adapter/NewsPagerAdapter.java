/*
 * Builds the four news tab pages for a ViewPager. Each position's entry in the type list picks
 * which fragment getItem creates, and getCount follows the list's size, so that one list sets both
 * the page order and the page count. The list is kept by reference, not copied.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.news.activities.ActivitiesFragment;
import com.evlavik.luckpets.ui.news.businessshow.BusinessShowFragment;
import com.evlavik.luckpets.ui.news.dynamics.DynamicsFragment;
import com.evlavik.luckpets.ui.news.petmessage.PetMessageFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class NewsPagerAdapter extends FragmentPagerAdapter {
    public static final int TYPE_DYNAMICS = 1;
    public static final int TYPE_PETMESSAGE = 2;
    public static final int TYPE_ACTIVITIES = 3;
    public static final int TYPE_BUSINESSSHOW = 4;
    private List<Integer> types;
    private List<SupportFragment> fragments = new ArrayList<>();

    public NewsPagerAdapter(List<Integer> types, FragmentManager fm) {
        super(fm);
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        BaseBackFragment baseBackFragment;
        // Any type outside the four constants falls through default into the dynamics case, so a
        // list entry of 7 still yields a DynamicsFragment.
        switch (types.get(position)) {
            default:
            case TYPE_DYNAMICS:
                baseBackFragment = new DynamicsFragment();
                break;
            case TYPE_PETMESSAGE:
                baseBackFragment = new PetMessageFragment();
                break;
            case TYPE_ACTIVITIES:
                baseBackFragment = new ActivitiesFragment();
                break;
            case TYPE_BUSINESSSHOW:
                baseBackFragment = new BusinessShowFragment();
                break;
        }
        // Every fragment built here is also appended to fragments, so that list grows by one on
        // each getItem call.
        fragments.add(baseBackFragment);
        return baseBackFragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
