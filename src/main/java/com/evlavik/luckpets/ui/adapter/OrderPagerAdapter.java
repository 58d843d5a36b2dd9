/*
 * Supplies order list pages to a view pager, one page per entry in types, building foster or
 * consignment order fragments depending on the type chosen at construction. getCount follows the
 * size of types and getItem reads the entry at the same position, so both must see the same list.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.ConsignmentOrderItemFragment;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.FosterOrderItemFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    public static final int TYPE_FOSTER = 1;
    public static final int TYPE_CONSIGNMENT = 2;
    private List<SupportFragment> fragments = new ArrayList<>();
    private int type;//类型
    private List<Integer> types;
    private int orderType;

    public OrderPagerAdapter(int type, List<Integer> types, FragmentManager fm, int orderType) {
        super(fm);
        this.type = type;
        this.types = types;
        this.orderType = orderType;
    }

    @Override
    public Fragment getItem(int position) {
        BaseBackFragment fragment;
        // Only foster pages receive orderType; any type other than TYPE_FOSTER builds consignment
        // pages from the position's entry alone.
        if (type == TYPE_FOSTER){
            fragment = new FosterOrderItemFragment(types.get(position), orderType);
        }else{
            fragment = new ConsignmentOrderItemFragment(types.get(position));
        }
        // Each fragment getItem creates is also appended to fragments; FragmentPagerAdapter calls
        // getItem only when the manager holds no fragment for that position, so entries are added
        // as pages are first built.
        fragments.add(fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
