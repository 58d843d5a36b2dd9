package com.evlavik.luckpets.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.ec.ECFragment;
import com.evlavik.luckpets.ui.home.HomeFragment;
import com.evlavik.luckpets.ui.mine.MineFragment;
import com.evlavik.luckpets.ui.socialconnect.SocialConnectFragment;
import com.evlavik.luckpets.ui.web.WebFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The root page: the four tabs (home, mall, community, mine) switched by the bottom bar. The
 * tabs' own pages are started as its siblings through startBrotherFragment.
 */
public class MainFragment extends BaseMainFragment<MainView, MainPresenter> implements MainView {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    private SupportFragment[] mFragments = new SupportFragment[4];
    private RadioGroup rgBottom;

    @Override
    protected int setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        rgBottom = view.findViewById(R.id.rg_bottom);
        // Only a press on a tab switches pages; a check set from code (changeSelectBottomItem)
        // only moves the selection, since its caller shows the page itself.
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            if (button == null || !button.isPressed()) return;
            switch (checkedId) {
                case R.id.rbtn_home:
                    showHideFragment(mFragments[FIRST]);
                    break;
                case R.id.rbtn_ec:
                    showHideFragment(mFragments[SECOND]);
                    break;
                case R.id.rbtn_community:
                    showHideFragment(mFragments[THIRD]);
                    break;
                case R.id.rbtn_mine:
                    showHideFragment(mFragments[FOURTH]);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragments[FIRST] = HomeFragment.getInstance();
        mFragments[SECOND] = ECFragment.getInstance();
        mFragments[THIRD] = SocialConnectFragment.getInstance();
        mFragments[FOURTH] = MineFragment.getInstance();
        loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND],
                mFragments[THIRD], mFragments[FOURTH]);
    }

    /**
     * Moves the bottom bar's selection to the tab with this radio button id.
     */
    public void changeSelectBottomItem(int id) {
        ((RadioButton) rgBottom.findViewById(id)).setChecked(true);
    }

    /**
     * Event 10 carries a link from a pushed notification; it opens in the web page over the tabs.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        if (event.getType() == 10 && event.getObj() != null) {
            startBrotherFragment(new WebFragment((String) event.getObj(), false, null));
        }
    }
}
