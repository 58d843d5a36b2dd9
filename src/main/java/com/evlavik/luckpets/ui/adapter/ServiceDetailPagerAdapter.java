/*
 * Supplies the pages of a service detail pager from a list of type codes. A position whose code is
 * TYPE_PIC gets a ServiceDetailPageFragment, which is handed the picture list; every other
 * position gets a ServiceAppointmentFragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evlavik.luckpets.ui.service.servicedetail.serviceappointmentpage.ServiceAppointmentFragment;
import com.evlavik.luckpets.ui.service.servicedetail.servicedetailpage.ServiceDetailPageFragment;

import java.util.List;

public class ServiceDetailPagerAdapter extends FragmentPagerAdapter {
    public static final int TYPE_PIC = 1;
    public static final int TYPE_APPOINTMENT = 2;
    private List<Integer> types;
    List<String> pics;

    public ServiceDetailPagerAdapter(List<Integer> types, FragmentManager fm, List<String> pics) {
        super(fm);
        this.types = types;
        this.pics = pics;
    }

    @Override
    public Fragment getItem(int position) {
        // Any code other than TYPE_PIC yields the appointment page, not only TYPE_APPOINTMENT, and
        // each call builds a new fragment.
        return types.get(position) == TYPE_PIC ?
                new ServiceDetailPageFragment(types.get(position), pics) : new ServiceAppointmentFragment();
    }

    @Override
    public int getCount() {
        return types.size();
    }
}
