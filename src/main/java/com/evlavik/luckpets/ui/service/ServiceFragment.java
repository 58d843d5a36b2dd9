/*
 * Drives the service tab: the selected pet, the current city, a paged pull-to-refresh shop list
 * loaded through ServicePresenter, and buttons that open the foster, consignment and other service
 * screens with the presenter's pet type. Location runs through the permissions dispatcher into
 * initLocation, which starts a one-shot AMap fix. onLocationChanged stores the coordinates in
 * GlobalConfig, starts a reverse geocode and refreshes shops, and onRegeocodeSearched then shows
 * the city. EventBus events reload the pet and shops.
 */
package com.evlavik.luckpets.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetDetailBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.adapter.ShopsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.service.consignmentservice.ConsignmentServiceFragment;
import com.evlavik.luckpets.ui.service.fosterservice.FosterServiceFragment;
import com.evlavik.luckpets.ui.service.otherservice.OtherServiceFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseBackFragment<ServiceView, ServicePresenter> implements ServiceView, BaseQuickAdapter.OnItemClickListener, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

  @BindView(R.id.tv_location)
  TextView tvLocation;
  @BindView(R.id.tv_petName)
  TextView tvPetName;
  @BindView(R.id.iv_petAvatar)
  ImageView ivPetAvatar;
  @BindView(R.id.iv_petType)
  ImageView ivPetType;
  @BindView(R.id.rv)
  RecyclerView rvShops;
  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;

  ShopsAdapter shopsAdapter;

  /**
   * Recreated on each initLocation call; onLocationChanged uses it for the reverse-geocode
   * request.
   */
  GeocodeSearch geocodeSearch;

  private AMapLocationClient mlocationClient;//声明一个定位客户端
  private AMapLocationClientOption mLocationOption; //声明一个客户端配置类

  private final String TAG = "ServiceFragment";

  @Override
  protected int setLayout() {
    return R.layout.fragment_service;
  }

  /**
   * Creates the instance lazily in a static field and returns that same object on every later
   * call.
   */
  public static BaseMainFragment getInstance() {
    if (instance == null)
      instance = new ServiceFragment();
    return instance;
  }

  private static ServiceFragment instance;

  @Override
  public String setTitle() {
    return "服务";
  }

  @Override
  protected ServicePresenter initPresenter() {
    return new ServicePresenter();
  }

  @SuppressLint("CheckResult")
  @Override
  public void initView(Bundle savedInstanceState, View view) {

    // Location starts at once only if permission is already held; otherwise the system prompt
    // appears and the outcome comes back through onRequestPermissionsResult. Shops and pet load
    // regardless of location.
    ServiceFragmentPermissionsDispatcher.initLocationWithPermissionCheck(this);
    initShops();
    initPets();
  }

  private void initPets() {
    presenter.loadPet();
  }

  /**
   * Package-private so the dispatcher in the same package can call it once permission is granted.
   * Any earlier client is released first, so repeated taps on the location label do not leave
   * several clients running.
   */
  void initLocation() {
    showCity("定位中...");

    releaseLocationClient();
    mlocationClient = new AMapLocationClient(_mActivity);
    mLocationOption = new AMapLocationClientOption();
    //单次定位
    mLocationOption.setOnceLocationLatest(true);
    //设置定位监听
    mlocationClient.setLocationListener(this);
    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // The options must be applied before startLocation so that the single-fix and high-accuracy
    // settings take effect for this request.
    mlocationClient.setLocationOption(mLocationOption);
    mlocationClient.startLocation();

    geocodeSearch = new GeocodeSearch(_mActivity);
    geocodeSearch.setOnGeocodeSearchListener(this);
  }

  /**
   * Load-more calls loadShops(false) to fetch the next page, while pull-to-refresh and a tap on
   * the empty view call loadShops(true) to start over from the first page.
   */
  private void initShops() {
    shopsAdapter = new ShopsAdapter(new ArrayList<>(), this);
    rvShops.setAdapter(shopsAdapter);
    rvShops.setLayoutManager(new LinearLayoutManager(_mActivity));
    rvShops.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
    shopsAdapter.setEnableLoadMore(true);
    shopsAdapter.setOnLoadMoreListener(() -> presenter.loadShops(false), rvShops);
    swipe.setOnRefreshListener(() -> presenter.loadShops(true));
    shopsAdapter.setOnItemClickListener(this);

    View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
    emptyView.setOnClickListener(v -> {
      presenter.loadShops(true);
    });
    shopsAdapter.setEmptyView(emptyView);

    // While a refresh is running, touches are consumed, so the list cannot be scrolled or clicked
    // as its data is replaced.
    rvShops.setOnTouchListener((v, event) -> {
      if (swipe.isRefreshing()) {
        return true;
      }
      return false;
    });
  }

  @Override
  public void initLazyView(Bundle savedInstanceState) {

  }

  @Override
  public void showCity(String cityName) {
    TypeSafer.text(tvLocation, cityName);
  }

  @OnClick(R.id.tv_fosterService)
  @Override
  public void jumpToFosterService() {
    ((MainFragment) (getParentFragment())).startBrotherFragment(new FosterServiceFragment(presenter.petType));
  }

  @OnClick(R.id.tv_consignmentService)
  @Override
  public void jumpToConsignmentService() {
    ((MainFragment) (getParentFragment())).startBrotherFragment(new ConsignmentServiceFragment(presenter.petType));
  }

  @OnClick(R.id.tv_otherService)
  @Override
  public void jumpToOtherService() {
    ((MainFragment) (getParentFragment())).startBrotherFragment(new OtherServiceFragment(presenter.petType));
  }

  @OnClick(R.id.tv_shops)
  @Override
  public void jumpToShops() {
  }

  /**
   * Appends the page to the rows already shown; only clearData removes earlier rows.
   */
  @Override
  public void showShopsData(List<ShopListBean.RecordsBean> data) {
    shopsAdapter.addData(data);
  }

  @Override
  public void refreshComplete() {
    if (swipe != null) {
      swipe.setRefreshing(false);
    }
  }

  @Override
  public void loadMoreComplete() {
    shopsAdapter.loadMoreComplete();
  }

  @Override
  public void loadMoreEnd() {
    shopsAdapter.loadMoreEnd();
  }

  @Override
  public void clearData() {
    // Empties the adapter's backing list, then triggers a full redraw so the RecyclerView does not
    // show stale rows.
    shopsAdapter.getData().clear();
    shopsAdapter.notifyDataSetChanged();
  }

  @Override
  public void showPet(PetDetailBean petDetailBean) {
    // A null pet shows the default prompt text, the launcher icon and the dog icon; event type 2
    // uses this to reset the header.
    if (petDetailBean == null) {
      TypeSafer.text(tvPetName, "选择宠物");
      LuckPetsImageLoader.getInstance().loadImg(this, R.mipmap.ic_launcher, ivPetAvatar);
      ivPetType.setImageResource(R.drawable.ic_dog);
    } else {
      TypeSafer.text(tvPetName, petDetailBean.getPetName());
      LuckPetsImageLoader.getInstance().loadImg(this, petDetailBean.getAvatar(), ivPetAvatar);
      // Pet type 1 maps to the cat icon, and any other value maps to the dog icon.
      ivPetType.setImageResource(petDetailBean.getPetType() == 1 ? R.drawable.ic_cat : R.drawable.ic_dog);
    }
  }

  /**
   * The click position indexes straight into the adapter's data to get the shop id for the detail
   * screen.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ((MainFragment) (getParentFragment())).startBrotherFragment(new ShopDetailFragment(shopsAdapter.getData().get(position).getShopId()));
  }


  @OnClick(R.id.tv_petName)
  public void onClickPet() {
    EventBus.getDefault().post(new LuckPetsEvent(4));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void onEventMainThread(LuckPetsEvent event) {
    // The base class handles the event first. Here, types 1 and 8 both reload the pet and refresh
    // the shop list from the first page, type 2 resets the pet header, and all other types are
    // ignored.
    super.onEventMainThread(event);
    switch (event.getType()) {
      case 1:
        presenter.loadPet();
        presenter.loadShops(true);
        break;
      case 2:
        showPet(null);
        break;
      case 8:
        presenter.loadPet();
        presenter.loadShops(true);
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.tv_location)
  public void locate() {
    showLoading();
    ServiceFragmentPermissionsDispatcher.initLocationWithPermissionCheck(this);
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (null != aMapLocation) {
      if (aMapLocation.getErrorCode() == 0) {

        //定位成功回调信息，设置相关消息
        EventBus.getDefault().post(new LuckPetsEvent(12));

        aMapLocation.getLocationType();//获取当前定位结果来源
        aMapLocation.getLatitude();//获取纬度
        aMapLocation.getLongitude();//获取经度

        //定位成功后存入经纬度
        GlobalConfig.latitude = aMapLocation.getLatitude();
        GlobalConfig.longitude = aMapLocation.getLongitude();


        //位置描述
        LatLonPoint latLonPoint = new LatLonPoint(GlobalConfig.latitude, GlobalConfig.longitude);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 异步逆地理编码请求

        LogPrint.i(TAG, "location : " + aMapLocation.getLatitude() + "/" + aMapLocation.getLongitude());
        aMapLocation.getAccuracy();//获取精度信息
      } else {
        //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
        LogPrint.e(TAG, "location Error, ErrCode:"
            + aMapLocation.getErrorCode() + ", errInfo:"
            + aMapLocation.getErrorInfo());
        showMsg(aMapLocation.getErrorInfo());
        showCity("定位失败，点击重试");
      }

      // Both success and failure end the loading state and refresh shops from the first page, so
      // the list still loads after a failed fix, using whatever coordinates GlobalConfig already
      // held.
      hideLoading();
      presenter.loadShops(true);
    }
  }

  /**
   * Called by the dispatcher when permission is denied but the system may still ask again.
   */
  void showDenied() {
    hideLoading();
    showMsg("无法获得权限");
  }

  /**
   * Called when the system will no longer ask. It offers a sheet with a cancel button and a button
   * that opens this app's details page in system settings, where the user can grant location.
   */
  void showNeverAskAgain() {
    hideLoading();
    final PromptDialog promptDialog = new PromptDialog(_mActivity);
    PromptButton openSettings = new PromptButton("进入设置", v -> {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Uri uri = Uri.fromParts("package", _mActivity.getPackageName(), null);
      intent.setData(uri);
      startActivity(intent);
    });

    openSettings.setTextColor(Color.RED);
    openSettings.setTextSize(14);
    PromptButton cancel = new PromptButton("取消", v -> {
      promptDialog.dismiss();
    });
    cancel.setTextSize(14);

    promptDialog.showAlertSheet("请在系统权限中开启定位权限", false, cancel, openSettings);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Hands the result to the dispatcher, which acts only on its own location request code.
    ServiceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @Override
  public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    // The city is shown only when the status code is success and both the result and its address
    // exist. Otherwise the retry text appears in tv_location, whose click handler starts locating
    // again.
    if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
      showCity(result.getRegeocodeAddress().getCity());
    } else {
      showCity("定位失败，点击重试");
    }
  }

  /**
   * Stops and destroys the client, then nulls the field, so a second call does nothing; both
   * initLocation and onDestroy rely on this.
   */
  private void releaseLocationClient() {
    if (mlocationClient != null) {
      mlocationClient.stopLocation();
      mlocationClient.onDestroy();
      mlocationClient = null;
    }
  }

  @Override
  public void onDestroy() {
    releaseLocationClient();
    super.onDestroy();
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

  }
}
