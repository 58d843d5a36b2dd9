/*
 * Hosts a tabbed screen of pet posts. initView builds a pager adapter from the values 1, 2 and 3,
 * one per page, attaches it to the ViewPager and links the SlidingTabLayout to it with three
 * titles, starting on the first tab. getInstance hands out one shared fragment, and onDestroy
 * clears it so the next call creates a new one. Child pages reach showMine through the
 * PetDynamicView interface to switch to the third tab.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.adapter.PetDynamicPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

public class PetDynamicFragment extends BaseBackFragment<PetDynamicView, PetDynamicPresenter> implements PetDynamicView {

    /**
     * Shared by every getInstance call and kept until that fragment is destroyed.
     */
    private static PetDynamicFragment instance = null;

    /**
     * Creates the fragment on the first call; later calls return that same object until it is
     * destroyed.
     */
    public static BaseMainFragment getInstance(){
        if (instance == null) {
            instance = new PetDynamicFragment();
        }
        return instance;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only when the destroyed fragment is the one still held, so
        // destroying another instance leaves the shared one in place.
        if (instance == this) {
            instance = null;
        }
    }


    @BindView(R.id.stl_ec)
    SlidingTabLayout slt;

    @BindView(R.id.vp)
    ViewPager vp;

    PetDynamicPagerAdapter pagerAdapter;

    @Override
    protected PetDynamicPresenter initPresenter() {
        return new PetDynamicPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_dynamic;

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initPage();
    }

    private void initPage() {
        // One value per page; the titles array passed to the tab layout below must keep the same
        // length and order as this list.
        List<Integer> list=new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        pagerAdapter = new PetDynamicPagerAdapter(list,getChildFragmentManager());
        vp.setAdapter(pagerAdapter);

        slt.setViewPager(vp,new String[]{"推荐","关注","我的"});
        slt.setCurrentTab(0);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void showMine() {
        // Index 2 is the third and last of the three tabs.
        slt.setCurrentTab(2);
    }
}
