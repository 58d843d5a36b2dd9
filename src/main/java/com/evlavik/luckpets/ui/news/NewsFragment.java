/*
 * Hosts the news screen: an auto-playing image banner with its own dot indicator, above a tab
 * strip and a pager of four news pages. initView sets up the banner first and then the pages.
 * showBanner, the NewsView callback, hands the banner its images and starts it. A type 1 event
 * reloads the banner, and a banner tap opens that entry's web page inside the parent MainFragment.
 * One instance is shared through getInstance until it is destroyed.
 */
package com.evlavik.luckpets.ui.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.NewsPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.ListUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseMainFragment<NewsView, NewsPresenter> implements NewsView, OnBannerListener, ViewPager.OnPageChangeListener {
    /**
     * Shared instance handed out by getInstance; onDestroy resets it.
     */
    private static NewsFragment instance;
    @BindView(R.id.stl_news)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    List<Integer> types;
    NewsPagerAdapter adapter;

    /**
     * The first call creates the fragment. Every later call returns that same instance, until it
     * is destroyed.
     */
    public static BaseMainFragment getInstance() {
        if (instance == null) {
            instance = new NewsFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the stored instance clears the field, so destroying an older fragment cannot drop a
        // newer one that getInstance has since created.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected NewsPresenter initPresenter() {
        return new NewsPresenter();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Only type 1 is handled here; other types get just the base class handling.
        switch (event.getType()) {
            case 1:
                presenter.loadBanner();
                break;

        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initBanner();
        initPage();

    }

    private void initPage() {
        // The order here is the page order, and it must match the four titles passed to the tab
        // strip below; for example, position 1 is the pet message page, titled 宠讯.
        types = new ArrayList<>();
        types.add(NewsPagerAdapter.TYPE_DYNAMICS);
        types.add(NewsPagerAdapter.TYPE_PETMESSAGE);
        types.add(NewsPagerAdapter.TYPE_ACTIVITIES);
        types.add(NewsPagerAdapter.TYPE_BUSINESSSHOW);
        adapter = new NewsPagerAdapter(types, getChildFragmentManager());
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp, new String[]{"动态", "宠讯", "活动", "商家秀"});
        tabLayout.setCurrentTab(0);

        vp.addOnPageChangeListener(this);
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // Auto-play advances one banner page every 3000 milliseconds.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(this);
        // Banner positions drive the indicator dots; pager positions go to onPageSelected.
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkDot(position);
            }
        });
        // Loading starts only after the banner is fully configured, so showBanner can call start
        // on a ready banner.
        presenter.loadBanner();
    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public void showBanner(List<String> imgs) {
        banner.setImages(imgs);
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Taps are ignored when the presenter has no banner list or the tapped entry has no web
        // address; the banner position indexes presenter.banners directly.
        if (ListUtil.isEmpty(presenter.banners) || TextUtils.isEmpty(presenter.banners.get(position).getHtmlUrl())) {
            return;
        }
        ((MainFragment) getParentFragment()).start(new WebFragment(presenter.banners.get(position).getHtmlUrl(), false, null));
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Checks the RadioButton at the same index as the banner page, so page 2 checks the third
     * child. It does nothing while rgDot is null, before binding or after unbind, or when there
     * are fewer dots than pages.
     */
    private void checkDot(int position) {
        if (rgDot != null) {
            View dot = rgDot.getChildAt(position);
            if (dot != null) {
                rgDot.check(dot.getId());
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
