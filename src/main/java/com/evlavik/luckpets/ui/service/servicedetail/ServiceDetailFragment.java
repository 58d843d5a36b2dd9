/*
 * Shows one pet shop service. The shop name and score from the constructor are set at once, then
 * the presenter loads the goods detail and calls showServiceDetail and showGoodsDetails. Those
 * fill the header, the item list and a two-page ViewPager. The buy button reads the presenter's
 * cached detail: with a non-empty spu list it opens a specs popup and dims the background,
 * otherwise it jumps straight on. goodsType then picks which detail fragment is started.
 */
package com.evlavik.luckpets.ui.service.servicedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.adapter.ServiceDetailAdapter;
import com.evlavik.luckpets.ui.adapter.ServiceDetailPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.service.fosterservice.fosterdetail.FosterDetailFragment;
import com.evlavik.luckpets.ui.service.otherservice.otherdetail.OtherDetailFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.ui.view.GoodsSpecsWindow;
import com.evlavik.luckpets.ui.view.StarView;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ServiceDetailFragment extends BaseBackFragment<ServiceDetailView, ServiceDetailPresenter> implements ServiceDetailView, ViewPager.OnPageChangeListener {
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.starBar)
    StarView starView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_serviceName)
    TextView tvServiceName;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.rv_goodsDetails)
    RecyclerView rvGoodsDetails;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.vp)
    ViewPager vp;

    ServiceDetailAdapter serviceAdapter;
    ServiceDetailPagerAdapter pagerAdapter;
    /**
     * Page types handed to the pager adapter, one per tab; initPage fills it with 1 and 2.
     */
    List<Integer> types;

    private String shopId;
    private String goodsId;
    private String shopName;
    private float score;
    private String address;
    private int goodsType;

    /**
     * Created once in initView and reused for every buy tap; setData refreshes its content each
     * time.
     */
    GoodsSpecsWindow specsWindow;

    public ServiceDetailFragment(String shopId, String goodsId, String shopName, float score, String address, int goodsType) {
        this.shopId = shopId;
        this.goodsId = goodsId;
        this.shopName = shopName;
        this.score = score;
        this.address = address;
        this.goodsType = goodsType;
    }

    @Override
    protected ServiceDetailPresenter initPresenter() {
        return new ServiceDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        TypeSafer.text(tvShopName, shopName);
        starView.setStarMark(score);
        // This must run before loadService, so that serviceAdapter exists when showGoodsDetails
        // replaces its data.
        initGoodsDetails();

        // 初始化弹窗
        initWindow();

        // 获取服务详情
        presenter.loadService(shopId, goodsId);
    }

    private void initWindow(){
        specsWindow = new GoodsSpecsWindow(_mActivity);
        // Restores full brightness however the popup is closed, undoing the 0.4 dim set when it
        // opened.
        specsWindow.setOnDismissListener(() -> darkenBackgroud(1.0f));
    }

    private void initGoodsDetails(){
        serviceAdapter = new ServiceDetailAdapter(new ArrayList<>(), this);
        rvGoodsDetails.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvGoodsDetails.setAdapter(serviceAdapter);
        // Nested scrolling is turned off so this list does not take scroll gestures itself. It is
        // also made non-focusable so it does not grab focus when its items load.
        rvGoodsDetails.setNestedScrollingEnabled(false); //禁止嵌套滚动
        rvGoodsDetails.setFocusable(false);
        // 10 dp is converted to pixels for the device's density and used as the gap between items.
        // The following statement turns off change animations so a replaced item redraws in place;
        // requireNonNull throws if the list has no item animator.
        rvGoodsDetails.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 10)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvGoodsDetails.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Runs on every successful load. Each call builds a new pager adapter and adds this fragment
     * once more as a page listener.
     */
    private void initPage(List<String> PictureUrlList) {
        types = new ArrayList<>();
        types.add(1);
        types.add(2);
        pagerAdapter = new ServiceDetailPagerAdapter(types, getChildFragmentManager(), PictureUrlList);
        vp.setAdapter(pagerAdapter);
        // Titles map to pager positions in order: the first is picture-and-text details, the
        // second is booking notes.
        stl.setViewPager(vp, new String[]{"图文详情", "预约须知"});
        stl.setCurrentTab(1);
        // Selecting tab 1 and then tab 0 leaves the first tab selected.
        stl.setCurrentTab(0);

        vp.addOnPageChangeListener(this);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void showServiceDetail(PetShopGoodsDetailBean data) {
        // 初始化 - 图文详情和预约须知
        initPage(data.getPictureList());
        // 服务信息
        LuckPetsImageLoader.getInstance().loadRoundImg(this, data.getCover(), ivCover);
        TypeSafer.text(tvServiceName, data.getGoodsName());
        // The price gets a leading currency sign and the sales count a leading "sold" label.
        TypeSafer.text(tvPrice, "¥" + data.getBasePrice());
        TypeSafer.text(tvSales, "已售" + data.getSales());
    }

    @Override
    public void showGoodsDetails(List<PetShopGoodsDetailBean.GoodsDetailsBean> data) {
        serviceAdapter.replaceData(data);
    }

    @Override
    @OnClick(R.id.tv_buyNow)
    public void onClickGoOrder() {
        // presenter.data stays null until the detail request succeeds. A tap before that, or a
        // detail with no spu list, skips the popup and jumps with a null entry.
        if (presenter.data != null && !ListUtil.isEmpty(presenter.data.getSpuList())){
            specsWindow.setData(presenter.data.getGoodsName(), presenter.data.getGoodsId(), presenter.data.getSpuList() , presenter.data.getEntryList());
            // The popup reports the goods id chosen there and the selected entry. These are used
            // for this jump in place of the fragment's own goodsId.
            specsWindow.show(rootView, (goodsId, data) -> {
                jumpToPetShopServiceDetail(shopName, shopId, goodsId, address, data);
            });
            darkenBackgroud(0.4f);
        }else{
            jumpToPetShopServiceDetail(shopName, shopId, goodsId, address, null);
        }
    }

    @Override
    public void jumpToPetShopServiceDetail(String shopName, String shopId, String goodsId, String address, PetShopGoodsDetailBean.EntryListBean data) {
        // Only goodsType 10000001 opens the foster detail screen; any other value opens the
        // general detail screen. Both receive the same shop data plus the entry, which may be
        // null.
        if (goodsType == 10000001) {
            start(new FosterDetailFragment(null, null, shopName, shopId, goodsId, address, data));
        } else {
            start(new OtherDetailFragment(null, shopName, shopId, goodsId, address, data));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_service_detail;
    }

    @Override
    public String setTitle() {
        return "服务详情";
    }
}
