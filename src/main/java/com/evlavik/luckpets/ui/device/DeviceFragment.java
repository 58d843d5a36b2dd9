/*
 * Shows one pet-tracking device on an AMap map: the device's latest fix as an avatar marker with
 * its reverse-geocoded address, battery and report interval, plus the user's own position.
 * initView sets up the map and the blue location dot. The lazy load asks DevicePresenter for the
 * device detail, which then fetches the device location and calls back locationDevice and, on that
 * first load, locationUser. Address lookups and the one-shot user fix come back asynchronously
 * through onRegeocodeSearched and onLocationChanged, and the buttons read
 * presenter.deviceLocationBean, so they depend on the detail having loaded.
 */
package com.evlavik.luckpets.ui.device;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.devicemanage.editdevice.EditDeviceFragment;
import com.evlavik.luckpets.ui.device.tracklist.TrackListFragment;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.TypeSafer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as the map's info-window adapter and as the listener for the geocoder, the
 * location dot and the location client, so all those results come back to the methods below on
 * this one instance.
 */
public class DeviceFragment extends BaseBackFragment<DeviceView, DevicePresenter> implements DeviceView, AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, AMapLocationListener
{
    AMap aMap;
    GeocodeSearch geocodeSearch;
    UiSettings settings;
    TextureMapView mapView;

    @BindView(R.id.tv_PetsLocation)
    AppCompatTextView tvPetLocation;
    @BindView(R.id.tv_LocationTime)
    AppCompatTextView tvLocationTime;
    @BindView(R.id.tv_myLocation)
    AppCompatTextView tvMyLocation;
    @BindView(R.id.tv_DeviceQuantity)
    AppCompatTextView tvDeviceQuantity;
    @BindView(R.id.tv_LocationInterval)
    TextView tvLocationInteval;
    /**
     * Device id given at construction; both the detail request and the update button's location
     * request use it.
     */
    private String imei;
    /**
     * Kept so that a newer fix can remove the old marker before adding its own.
     */
    private Marker petMarker;
    private static DeviceFragment instance;
    private final String TAG = "DeviceFragment";

    public DeviceFragment(String imei)
    {
        this.imei = imei;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event)
    {
        super.onEventMainThread(event);
        // Only event type 12 re-runs initLocation to reapply the location-dot setup; every event
        // still reaches the base handler first.
        if (event.getType() == 12)
        {
            initLocation();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // TextureMapView must receive the host's lifecycle calls; onCreate is forwarded in initMap
        // and the rest in these overrides.
        mapView.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the map's own state into the bundle that initMap later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int setLayout()
    {
        return R.layout.fragment_device;
    }

    @Override
    public String setTitle()
    {
        return "设备";
    }

    @Override
    protected DevicePresenter initPresenter()
    {
        return new DevicePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView)
    {
        // initMap must run before initLocation, because initLocation uses aMap, which only exists
        // after mapView.getMap().
        mapView = rootView.findViewById(R.id.map);
        initMap(savedInstanceState);
        initLocation();
    }

    private void initMap(Bundle savedInstanceState)
    {
        // The map view has to be created before getMap returns a usable map.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        settings = aMap.getUiSettings();
        settings.setLogoBottomMargin(-200);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        // Every marker's info window now comes from getInfoWindow below.
        aMap.setInfoWindowAdapter(this);
        geocodeSearch = new GeocodeSearch(_mActivity);
        // Reverse-geocode results requested in locationDevice arrive in onRegeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState)
    {
        // Starts the chain: device detail, then device location, then on that first load the
        // user's own fix.
        presenter.loadDeviceDetail(imei);
    }

    @Override
    public void initLocation()
    {
        //        添加蓝色圆点的显示
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(1);
        // The blue dot refreshes every 15000 ms (15 s).
        locationStyle.interval(15000);
        //        精度圆圈设为透明
        int color = Color.argb(0, 0, 0, 0);
        locationStyle.strokeColor(color);//设置定位蓝点精度圆圈的边框颜色的方法。
        locationStyle.radiusFillColor(color);//设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        // Blue-dot fixes go to onMyLocationChange, which only logs them; camera moves go to the
        // empty camera callbacks.
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    public void showLocation(String message)
    {
        // Receives the user's address from onLocationChanged; the pet's address goes to
        // tvPetLocation instead.
        TypeSafer.textNotEmpty(tvMyLocation, message);
    }

    @OnClick(R.id.iv_map_device)
    @Override
    public void jumpToEditDevice()
    {
        // deviceLocationBean is null until the device detail has loaded, and these taps read it,
        // so they do nothing before then.
        if (presenter.deviceLocationBean == null)
        {
            return;
        }
        // Opens the edit screen for the imei held in the loaded detail, not the imei this fragment
        // was constructed with.
        startBrotherFragment(new EditDeviceFragment(null, presenter.deviceLocationBean.getImei()));
    }

    @OnClick(R.id.iv_map_route)
    @Override
    public void jumpToTrack()
    {
        if (presenter.deviceLocationBean == null)
        {
            return;
        }
        // Hands the whole loaded device detail to the track list.
        startBrotherFragment(new TrackListFragment(presenter.deviceLocationBean));
    }

    /**
     * 更新宠物位置的点击事件
     */
    @OnClick(R.id.iv_map_update)
    public void onClickDeviceUpdate(View view)
    {
        if (presenter.deviceLocationBean == null)
        {
            return;
        }
        // Passing false refreshes only the device marker, labels and address; it skips the user
        // fix and camera fit that the first load triggers.
        presenter.getDeviceLocation(imei, false);
    }

    @Override
    public View getInfoWindow(Marker marker)
    {
        // Inflates a fresh view on every call and shows only the marker title; because this
        // returns a non-null view, getInfoContents is not consulted.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_infowindow, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TypeSafer.textNotEmpty(tvTitle, marker.getTitle());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker)
    {
        return null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition)
    {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition)
    {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i)
    {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i)
    {
        // The address fills the pet location label, not the user's. A failed lookup leaves it as it
        // was.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null)
        {
            return;
        }
        String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        TypeSafer.textNotEmpty(tvPetLocation, address);
    }

    @Override
    public void onMyLocationChange(Location location)
    {
        // Only logs; these fixes neither move the camera nor update any label.
        LogPrint.i(TAG, location.toString());
    }

    @Override
    public void locationUser()
    {
        // Each call creates a new client set up for a single fix; the result arrives in
        // onLocationChanged.
        AMapLocationClient locationClient = new AMapLocationClient(_mActivity);
        AMapLocationClientOption option = new AMapLocationClientOption();
        //选择是否一次性定位或者多次
        option.setOnceLocation(true);
        // 定位缓存关闭
        option.setLocationCacheEnable(false);
        //包含地址
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        //设置定位监听
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 宠物位置定位成功
     *
     * @param data
     */
    @Override
    public void locationDevice(LocationBean data)
    {
        TypeSafer.textNotEmpty(tvLocationTime, data.getCreateTime());
        // Power is shown as a percentage, e.g. 85 becomes "85%".
        TypeSafer.textNotEmpty(tvDeviceQuantity, data.getPower() + "%");
        LatLng latLng = new LatLng(data.getLatitude(), data.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The avatar is scaled to 100x100 px with 20 px rounded corners before it becomes the
        // marker icon.
        RequestOptions requestOptions = new RequestOptions().override(100, 100);
        requestOptions.transforms(new RoundedCorners(20));
        String locationInterval = "";
        // The interval comes from the device detail, not from this location result; 600, 1200 and
        // 1800 become 10, 20 and 30 minutes, and any other value leaves the text empty.
        int timeInterval = presenter.deviceLocationBean.getPositionTime();
        switch (timeInterval)
        {
            case 600:
                locationInterval = "10分钟";
                break;
            case 1200:
                locationInterval = "20分钟";
                break;
            case 1800:
                locationInterval = "30分钟";
                break;
        }
        TypeSafer.textNotEmpty(tvLocationInteval, locationInterval);
        // An empty avatar falls back to ic_error. The marker is only added once the bitmap is
        // ready, so it appears after this method has returned, in place of the previous one.
        Glide.with(_mActivity).asBitmap().apply(requestOptions).load(TextUtils.isEmpty(presenter.deviceLocationBean.getPetAvatar()) ? R.drawable.ic_error : presenter.deviceLocationBean.getPetAvatar())
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                    {
                        // Uses the markerOptions built above, so the marker sits at this fix's
                        // latitude and longitude.
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                        markerOptions.visible(true);
                        //在地图上添加marker
                        if (petMarker != null)
                        {
                            petMarker.remove();
                        }
                        petMarker = aMap.addMarker(markerOptions);
                    }
                });
        LatLonPoint latLonPoint = new LatLonPoint(data.getLatitude(), data.getLongitude());
        // Looks up the address within 200 m of the fix, treating the point as AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @OnClick(R.id.iv_map_refresh)
    public void onClickRefresh()
    {
        // Re-takes only the user's own fix and refits the camera; the device location is not
        // fetched again.
        locationUser();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation)
    {
        // A null result or an error code other than 0 means the fix failed, so the label and
        // camera stay as they were.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0)
        {
            return;
        }
        showLocation(aMapLocation.getAddress());
        // The bounds span the device's last fix, held in presenter.userLocationBean, and the
        // user's fix, so a device location must have been fetched before this runs.
        LatLngBounds bounds = CommonUtils.createBounds(presenter.userLocationBean.getLatitude(), presenter.userLocationBean.getLongitude(), aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Animates over 400 ms to fit both points with 600 px padding, then moves the camera to
        // the user's fix at zoom level 16.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 600), 400, null);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
    }
}
