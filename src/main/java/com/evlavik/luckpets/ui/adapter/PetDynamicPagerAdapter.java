/*
 * Builds the pet dynamics pager pages from a list of type codes, one page per entry, where the
 * mine code gets its own fragment and every other code is handed to a shared dynamics fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.DynamicsFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.MyDynamicFragment;

import java.util.List;

public class PetDynamicPagerAdapter extends FragmentPagerAdapter {

    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_FOLLOW = 2;//我的关注数据
    public static final int TYPE_MINE = 3;//我的动态的数据
    private List<Integer> types;

    public PetDynamicPagerAdapter(List<Integer>types, FragmentManager fm) {
        super(fm);
        this.types = types;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Recommend and follow codes both reach DynamicsFragment with the code as its argument;
        // only TYPE_MINE builds MyDynamicFragment, which takes no argument.
        if (types.get(position) == TYPE_MINE) {
            fragment = new MyDynamicFragment();
        }else{
            fragment = new DynamicsFragment(types.get(position));
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
