/*
 * Runs the app's home tab: a banner carousel, horizontal shop, goods and pet-trade lists, shortcut
 * icons that open other screens through the parent MainFragment, and a label showing the user's
 * city. initView sets up the widgets and starts the location permission check, while initLazyView
 * asks the presenter for the four data sets, whose results come back through the HomeView show
 * methods. Location follows one chain: the permission dispatcher calls initLocation, the AMap
 * client reports to onLocationChanged, which stores coordinates in GlobalConfig and starts reverse
 * geocoding, and onRegeocodeSearched shows the city or a retry prompt. Tapping the label restarts
 * the chain.
 */
package com.evlavik.luckpets.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.HomeGoodsAdapter;
import com.evlavik.luckpets.ui.adapter.HomePetTradeAdapter;
import com.evlavik.luckpets.ui.adapter.HomeShopAdapter;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.device.devicemanage.DeviceManageFragment;
import com.evlavik.luckpets.ui.ec.ECFragment;
import com.evlavik.luckpets.ui.ec.goodslist.goodsdetail.GoodsDetailFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.medicalcare.MedicalCareFragment;
import com.evlavik.luckpets.ui.mine.invite.InviteFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.pettrade.PetTradeFragment;
import com.evlavik.luckpets.ui.pettrade.pettradedetail.PetTradeDetailFragment;
import com.evlavik.luckpets.ui.service.shoplist.ShopListFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.ui.socialconnect.SocialConnectFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.SpacesHorizontalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 主页
 */
public class HomeFragment extends BaseMainFragment<HomeView, HomePresenter> implements HomeView, OnBannerListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Message icon; showUnRead and showReaded switch it between two drawables.
     */
    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_pets)
    RecyclerView rvPets;
    /**
     * Shows either a status text (locating, failure) or the reverse-geocoded city, and tapping it
     * restarts location.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Each adapter starts empty in its init method and gets its whole list replaced by the
     * matching show*Data call; item clicks read the id at the clicked position from the adapter's
     * current data.
     */
    HomeShopAdapter shopAdapter;
    HomeGoodsAdapter goodsAdapter;
    HomePetTradeAdapter petTradeAdapter;

    /**
     * One shared HomeFragment is created on first call and returned on every later call, until
     * that fragment is destroyed.
     */
    private static HomeFragment instance;

    /**
     * Nothing is built until a caller first asks, and because onDestroy clears the cache, a call
     * after destruction builds a fresh fragment.
     */
    public static BaseMainFragment getInstance() {
        if (instance == null)
            instance = new HomeFragment();
        return instance;
    }


    /**
     * The presenter returned here is the one initLazyView loads through and OnBannerClick reads
     * banner entries from.
     */
    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    /**
     * Runs on the main thread, so it can touch views directly. The cast unboxes the payload, so
     * for this type obj must be a non-null Integer; a count of 0 or below shows the read icon, and
     * 3, for example, shows the unread one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        // Lets the base class handle the event first, before this tab reacts to it.
        super.onEventMainThread(event);
        switch (event.getType()) {
            case 17://我的未读消息数
                if ((int) event.getObj() <= 0) {
                    showReaded();
                } else {
                    showUnRead();
                }
                break;
        }
    }

    /**
     * Adapters and banner are set up before any data or location result can arrive, and the
     * location check runs last.
     */
    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        initBanner();
        initShops();
        initGoods();
        initPetTrade();
        // With permission already held, location starts at once; otherwise the system prompt is
        // shown and the answer returns through onRequestPermissionsResult.
        HomeFragmentPermissionsDispatcher.initLocationWithPermissionCheck(HomeFragment.this);
    }

    /**
     * Builds a horizontal list with 15 dp converted to pixels between items. Turning off change
     * animations stops items from cross-fading when data is replaced. requireNonNull throws if the
     * list has no item animator.
     */
    private void initShops() {
        shopAdapter = new HomeShopAdapter(new ArrayList<>(), this);
        rvShop.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvShop.setAdapter(shopAdapter);
        rvShop.setFocusable(false);
        rvShop.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity,
                15.0F)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvShop.getItemAnimator())).setSupportsChangeAnimations(false);
        // Clicking an item opens the detail screen for the shop id at that position.
        shopAdapter.setOnItemClickListener((adapter1, view, position) ->
                jumpToShopDetail(shopAdapter.getData().get(position).getShopId()));
    }

    /**
     * Same setup as initShops, for goods; a click opens the goods detail for that item's id.
     */
    private void initGoods() {
        goodsAdapter = new HomeGoodsAdapter(new ArrayList<>(), this);
        rvGoods.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL,
                false));
        rvGoods.setAdapter(goodsAdapter);
        rvGoods.setFocusable(false);
        rvGoods.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity,
                15.0F)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvGoods.getItemAnimator())).setSupportsChangeAnimations(false);
        goodsAdapter.setOnItemClickListener((adapter1, view, position) ->
                jumpToGoodsDetail(goodsAdapter.getData().get(position).getGoodsId()));
    }

    /**
     * Same setup as initShops, for pet-trade entries; a click opens the trade detail for that
     * item's id.
     */
    private void initPetTrade() {
        petTradeAdapter = new HomePetTradeAdapter(new ArrayList<>(), this);
        rvPets.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL,
                false));
        rvPets.setAdapter(petTradeAdapter);
        rvPets.setFocusable(false);
        rvPets.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity,
                15.0F)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvPets.getItemAnimator())).setSupportsChangeAnimations(false);
        petTradeAdapter.setOnItemClickListener((adapter1, view, position) ->
                jumpToPetTradeDetail(petTradeAdapter.getData().get(position).getPetTradeId()));
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;
    /**
     * Created anew in each initLocation; onLocationChanged sends reverse-geocode queries through
     * it and the result comes back to onRegeocodeSearched.
     */
    GeocodeSearch geocodeSearch;


    /**
     * Package-private so the permission dispatcher can call it. Any earlier client is released
     * first, so repeated taps on the label leave one client running. The client asks for a single,
     * latest, high-accuracy fix, and the listener and options are set before startLocation.
     */
    void initLocation() {
        releaseLocationClient();
        geocodeSearch = new GeocodeSearch(_mActivity);
        geocodeSearch.setOnGeocodeSearchListener(this);
//        初始化client
        mlocationClient = new AMapLocationClient(_mActivity);
//        初始化定位参数
        mLocationOption = new AMapLocationClientOption();
//        设置单次定位返回最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
//        设置定位监听
        mlocationClient.setLocationListener(this);
//        设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//        设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//        启动定位
        mlocationClient.startLocation();
    }

    /**
     * Stops, destroys and forgets the client; with no client it does nothing, so it works for the
     * first init and on destroy alike.
     */
    private void releaseLocationClient() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * The location client is released before the base teardown. The static cache is cleared only
     * when it points to this fragment, so a newer instance is left in place.
     */
    @Override
    public void onDestroy() {
        releaseLocationClient();
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Shows a centred circle indicator and a depth-page transition, auto-advancing every 3000 ms;
     * images load through BannerLoader, and taps go to OnBannerClick.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(this);
    }


    /**
     * Four independent loads are started when the tab first becomes visible, each filling its own
     * section.
     */
    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadBanner();
        presenter.loadShops();
        presenter.loadGoods();
        presenter.loadPetTrade();
    }


    /**
     * Position indexes presenter.bannerBeans, so that list has to line up with the images passed
     * to showBanner. An entry with an empty URL does nothing on tap.
     */
    @Override
    public void OnBannerClick(int position) {
        if (TextUtils.isEmpty(presenter.bannerBeans.get(position).getHtmlUrl())) return;
        jumpToWeb(presenter.bannerBeans.get(position).getHtmlUrl());
    }

    /**
     * start runs after setImages so the carousel plays the new list.
     */
    @Override
    public void showBanner(List<String> images) {
        banner.setImages(images);
        banner.start();
    }

    /**
     * Foster, wash and consignment all open ShopListFragment, with the argument pairs (0, 1), (0,
     * 2) and (1, 0). Like every jump here, it casts the parent to MainFragment, and that cast
     * fails if this fragment sits under another parent.
     */
    @OnClick(R.id.iv_foster)
    @Override
    public void jumpToFoster() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new ShopListFragment(
                0, 1
        ));
    }

    @OnClick(R.id.iv_wash)
    @Override
    public void jumpToWash() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new ShopListFragment(
                0, 2
        ));
    }

    @OnClick(R.id.iv_consignment)
    @Override
    public void jumpToConsignment() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new ShopListFragment(
                1, 0
        ));
    }

    @OnClick(R.id.iv_medical)
    @Override
    public void jumpToMedicalCare() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new MedicalCareFragment());
    }

    /**
     * Only a logged-in user reaches device management; others get a "please log in first" message.
     */
    @OnClick(R.id.iv_device)
    @Override
    public void jumpToDevice() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new DeviceManageFragment(null));
        } else {
            showMsg("请先登录");
        }
    }

    /**
     * Bound to both the sell icon and its "more" text.
     */
    @OnClick({R.id.iv_sell, R.id.tv_sell_more})
    @Override
    public void jumpToPetTrade() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new PetTradeFragment());
    }

    /**
     * Switches the bottom bar to the store item, then shows the already-added store child fragment
     * instead of pushing a new one.
     */
    @OnClick(R.id.tv_ec_more)
    @Override
    public void jumpToEC() {
        ((MainFragment) getParentFragment()).changeSelectBottomItem(R.id.rbtn_ec);
        ((MainFragment) getParentFragment()).showHideFragment(((MainFragment) getParentFragment()).findChildFragment(ECFragment.class));
    }

    /**
     * Same as jumpToEC, for the community tab.
     */
    @OnClick(R.id.iv_pet_community)
    @Override
    public void jumpToCommunity() {
        ((MainFragment) getParentFragment()).changeSelectBottomItem(R.id.rbtn_community);
        ((MainFragment) getParentFragment()).showHideFragment(((MainFragment) getParentFragment()).findChildFragment(SocialConnectFragment.class));
    }

    @OnClick(R.id.iv_announce)
    @Override
    public void jumpToAgency() {
        showMsg("敬请期待");
    }

    /**
     * replaceData swaps the whole list, so each load replaces the section rather than adding to
     * it.
     */
    @Override
    public void showShopData(List<ShopListBean.RecordsBean> records) {
        shopAdapter.replaceData(records);
    }

    @Override
    public void showGoodsData(List<GoodsListBean.RecordsBean> records) {
        goodsAdapter.replaceData(records);
    }

    @Override
    public void showPetTradeData(List<PetTradeListBean.RecordsBean> records) {
        petTradeAdapter.replaceData(records);
    }

    /**
     * Called from the shop list item clicks; opens the shop detail for that id.
     */
    @Override
    public void jumpToShopDetail(String shopId) {
        ((MainFragment) getParentFragment()).startBrotherFragment(new ShopDetailFragment(shopId));
    }

    @Override
    public void jumpToGoodsDetail(String goodsId) {
        ((MainFragment) getParentFragment()).startBrotherFragment(new GoodsDetailFragment(goodsId));
    }

    @Override
    public void jumpToPetTradeDetail(String petTradeId) {
        ((MainFragment) getParentFragment()).startBrotherFragment(new PetTradeDetailFragment(petTradeId));
    }

    /**
     * A logged-in user opens the chat conversation list; otherwise the login screen opens, unlike
     * the device and invite shortcuts, which only show a message.
     */
    @OnClick(R.id.iv_message)
    @Override
    public void jumpToConversationList() {
        if (LuckPetsUserManager.isLogin) {
            Map<String, Boolean> supportedList = new HashMap<>();
            supportedList.put(String.valueOf(Conversation.ConversationType.PRIVATE.getValue()), false);
            supportedList.put(String.valueOf(Conversation.ConversationType.GROUP.getValue()), false);
            supportedList.put(String.valueOf(Conversation.ConversationType.SYSTEM.getValue()), true);
            RongIM.getInstance().startConversationList(_mActivity, null);
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    /**
     * Used by banner taps to open a URL in the in-app web screen.
     */
    @Override
    public void jumpToWeb(String url) {
        ((MainFragment) getParentFragment()).startBrotherFragment(new WebFragment(url, false, null));
    }

    @OnClick(R.id.iv_invite)
    @Override
    public void jumpToInvite() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new InviteFragment());
        } else {
            showMsg("请先登录");
        }
    }

    /**
     * Every location status (locating, failure, city) reaches the label through this method.
     */
    @Override
    public void showLocation(String location) {
        TypeSafer.text(tvLocation, location);
    }


    /**
     * @desc 未读
     */

    @Override
    public void showUnRead() {
        ivRemind.setImageResource(R.drawable.ic_news_1);
    }

    /**
     * @desc 已读
     */

    @Override
    public void showReaded() {
        ivRemind.setImageResource(R.drawable.ic_news);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }


    /**
     * A null result is ignored. Error code 0 means success: an event is posted, coordinates are
     * stored in GlobalConfig for the rest of the app, and a reverse-geocode query starts. Any
     * other code is logged with its info and the label invites a retry.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                EventBus.getDefault().post(new LuckPetsEvent(12));
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                GlobalConfig.latitude = aMapLocation.getLatitude();
                GlobalConfig.longitude = aMapLocation.getLongitude();
                // Built from the globals just stored, so the query uses this fix.
                LatLonPoint latLonPoint = new LatLonPoint(GlobalConfig.latitude, GlobalConfig.longitude);//目标地址信息
                // A 200-metre search radius around the point, with coordinates in AMap's own
                // system.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                        GeocodeSearch.AMAP);
                // Asynchronous; the city arrives later in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                LogPrint.e("location error : " + aMapLocation.getErrorCode());
                LogPrint.e("location error : " + aMapLocation.getErrorInfo());
                showLocation("定位失败，点击重新定位");
            }
        }
    }

    /**
     * @desc 被永久拒绝后的提示
     */
    void showNeverAskAgain() {
        // After a permanent denial the app can no longer prompt, so this sheet offers cancel or a
        // jump to this app's system settings page, found by its package name, where the user can
        // grant location.
        final PromptDialog promptDialog = new PromptDialog(_mActivity);
        PromptButton promptButton1 = new PromptButton("进入设置", view -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", _mActivity.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        promptButton1.setTextColor(Color.RED);
        promptButton1.setTextSize(14f);
        PromptButton promptButton2 = new PromptButton("取消", view -> promptDialog.dismiss());
        promptButton2.setTextSize(14f);
        promptDialog.showAlertSheet("请在系统权限中开启定位权限", false, promptButton2, promptButton1);
        // The label still shows the retry text, so a tap after granting in settings starts over.
        showLocation("定位失败，点击重新定位");
    }

    /**
     * @desc 被拒绝后的提示
     */
    void showDenied() {
        // Plain denial: a "can't get permission" message, and the label offers a retry, which asks
        // again.
        showMsg("无法获得权限");
        showLocation("定位失败，点击重新定位");
    }


    /**
     * Success needs the success code plus a non-null result and address; only the city is shown.
     * Any failure gets the retry text.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null
                && regeocodeResult.getRegeocodeAddress() != null) {
            showLocation(regeocodeResult.getRegeocodeAddress().getCity());
        } else {
            showLocation("定位失败，点击重新定位");
        }
    }

    /**
     * Only reverse geocoding is requested in this fragment, so this forward-geocode callback is
     * left empty.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Shows "locating..." at once, then runs the same permission-gated start as initView.
     */
    @OnClick(R.id.tv_location)
    public void onClickLocation() {
        showLocation("定位中...");
        HomeFragmentPermissionsDispatcher.initLocationWithPermissionCheck(HomeFragment.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and grant results are passed on; the dispatcher checks rationale
        // against its own permission list.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(HomeFragment.this, requestCode, grantResults);
    }
}
