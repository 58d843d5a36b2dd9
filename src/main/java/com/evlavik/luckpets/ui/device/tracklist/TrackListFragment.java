/*
 * Shows one day's movement track of a device on an AMap map. When the fragment is first shown, the
 * presenter fetches today's points for the device IMEI. It then calls back either drawRoute, which
 * draws a polyline and fits the camera, or locationUser, which takes one fix of the phone and
 * centres the map there when the day has no points. Tapping the title opens a sheet of dates; each
 * one reloads that day and rewrites the title. The fragment forwards its own lifecycle callbacks
 * to the map view. Both drawing paths share aMap and clear it first.
 */
package com.evlavik.luckpets.ui.device.tracklist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LocationBean;
import com.evlavik.luckpets.bean.UserDeviceBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

//轨迹列表
public class TrackListFragment extends BaseBackFragment<TrackListView, TrackListPresenter> implements TrackListView, AMapLocationListener {
    /**
     * Device whose track is shown; its IMEI goes with every load, so the constructor must set it
     * before initLazyView runs.
     */
    UserDeviceBean userDeviceBean;
    private TextureMapView mapView;
    AMap aMap;
    UiSettings settings;
    /**
     * Date sheet; it stays null until the title is first tapped, which is why back handling checks
     * it.
     */
    private PromptDialog dialog;

    @Override
    protected int setLayout() {
        return R.layout.fragment_track_list;
    }

    @Override
    protected TrackListPresenter initPresenter() {
        return new TrackListPresenter();
    }

    @Override
    public String setTitle() {
        // Today's date plus a line break and down arrow, the same suffix the date buttons append
        // when they retitle the screen.
        return DateUtil.formatYMD(new Date(System.currentTimeMillis())) + " \n ↓";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mapView = (TextureMapView) view.findViewById(R.id.tm_map);
        initMap(savedInstanceState);

    }

    /**
     * Must run from initView before any drawing: the TextureMapView needs its onCreate before
     * getMap is used. Zoom and my-location buttons are hidden.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        settings = aMap.getUiSettings();
        settings.setLogoBottomMargin(-200);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // Loads today's track once the fragment is shown; the count string "100" is passed to the
        // presenter unchanged.
        presenter.loadTrackList(userDeviceBean.getImei(), new Date(), "100");
    }

    public TrackListFragment(UserDeviceBean userDeviceBean) {
        this.userDeviceBean = userDeviceBean;
    }

    @Override
    public void onClickTile() {
        //可以把显示的activity的实例传入
        dialog = new PromptDialog(_mActivity);

        PromptButton button = new PromptButton(DateUtil.getFiveDate().get(0).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(0).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button.setTextSize(18);
        button.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button1 = new PromptButton(DateUtil.getFiveDate().get(1).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(1).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button1.setTextSize(18);
        button1.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button2 = new PromptButton(DateUtil.getFiveDate().get(2).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(2).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button2.setTextSize(18);
        button2.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button3 = new PromptButton(DateUtil.getFiveDate().get(3).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(3).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button3.setTextSize(18);
        button3.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button4 = new PromptButton(DateUtil.getFiveDate().get(4).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(4).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button4.setTextSize(18);
        button4.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button5 = new PromptButton(DateUtil.getFiveDate().get(5).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(5).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button5.setTextSize(18);
        button5.setTextColor(Color.parseColor("#4A4A50"));

        PromptButton button6 = new PromptButton(DateUtil.getFiveDate().get(6).toString(), new PromptButtonListener() {
            @Override
            public void onClick(PromptButton promptButtonListener) {
                presenter.loadTrackList(userDeviceBean.getImei(), DateUtil.parseYMD(DateUtil.getFiveDate().get(6).toString()),"100");
                changeTitle(promptButtonListener.getText().toString()+" \n ↓");
            }
        });
        button6.setTextSize(18);
        button6.setTextColor(Color.parseColor("#4A4A50"));

        // Cancel carries no listener and triggers no reload; it is placed first in the button list
        // given to showAlertSheet.
        PromptButton button7 = new PromptButton("取消", null);
        button7.setTextSize(18);
        button7.setTextColor(Color.parseColor("#4A4A50"));
        dialog.showAlertSheet("", false,//false:取消按钮没有红色标记
                button7, button,button1,button2,button3,button4,button5,button6);
    }

    @Override
    public void onDestroy() {
        // These overrides forward the fragment's destroy, resume, pause and save steps to the map
        // view, so the map follows the screen's lifecycle.
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The presenter calls this only when ListUtil reports the day's point list as not empty.
     */
    @Override
    public void drawRoute(List<LocationBean> list) {
        drawPath(list);
    }

    //绘制路线
    public void drawPath(List<LocationBean> list) {
        // Clearing first removes any earlier polyline or view left by a location fix. Each
        // LocationBean becomes a LatLng, added both to the line and to the list used for the
        // camera bounds. For example, three points give a three-vertex blue line of width 30.
        aMap.clear();
        List<LatLng> latLngList = new ArrayList<>();
        PolylineOptions polylineOptions = new PolylineOptions();
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            polylineOptions.add(latLng);
            latLngList.add(latLng);
        }
        polylineOptions.width(30);
        polylineOptions.color(Color.BLUE);
        polylineOptions.zIndex(10);

        aMap.addPolyline(polylineOptions);
        // Fits every point on screen with 200 pixels of padding; a single point gives a box whose
        // corners coincide.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getBounds(latLngList), 200));
    }

    /**
     * 根据结果，得到对应的边界框
     */
    private LatLngBounds getBounds(List<LatLng> pointList) {
        // Grows the box to include each point in turn; a null list skips the loop and builds from
        // no points.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (pointList == null) {
            return builder.build();
        }
        for (int i = 0; i < pointList.size(); i++) {
            LatLng latLng = pointList.get(i);
            builder.include(latLng);
        }
        return builder.build();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Closes the date sheet if one was ever opened, then defers to the base back handling.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void locationUser() {
        // A new client is made on each call, with this fragment as its listener. It takes a single
        // fix with the location cache off, so an earlier stored fix is not reused.
        AMapLocationClient client = new AMapLocationClient(_mActivity);
        //只定位一次
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setOnceLocation(true);
        locationClientOption.setLocationCacheEnable(false);
        locationClientOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        client.setLocationOption(locationClientOption);
        client.setLocationListener(this);
        //启动定位
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or any nonzero error code leaves the map as it was.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // Removes any drawn track, then centres on the fix at zoom level 16.
        aMap.clear();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16);
        // 移动地图
        aMap.moveCamera(cameraUpdate);
    }

}
