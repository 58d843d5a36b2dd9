/*
 * Shows one track: a map centred on a fixed coordinate, a polyline through four points offset from
 * that centre, and a text panel filled from the TrackListBean given to the constructor. initView
 * finds the MapView and runs initMap before initLine, because the polyline is added to the AMap
 * that initMap obtains. It then fills the text views. Each lifecycle callback is passed on to the
 * MapView, and the camera moves only once the map reports that it has loaded.
 */
package com.evlavik.luckpets.ui.device.tracklist.track;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TrackListBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TrackFragment extends BaseBackFragment<TrackView, TrackPresenter>
    implements TrackView, AMap.OnMapLoadedListener {
  MapView mapView;
  AMap aMap;
  UiSettings settings;
  private double latitude = 30.2762;//纬度
  private double longitude = 119.983;//经度
  List<LatLng> latLngs = new ArrayList<>();
@BindView(R.id.tv_time)
  TextView tvTime;
@BindView(R.id.tv_startPlace)
  TextView tvStartPlace;
@BindView(R.id.tv_endPlace)
  TextView tvEndPlace;
@BindView(R.id.tv_distance)
  TextView tvDistance;
@BindView(R.id.tv_takecupTime)
  TextView tvTakeupTime;
@BindView(R.id.tv_speed)
  TextView tvSpeed;
  TrackListBean data;
  /**
   * The bean is stored here and first read in showTrackInfo during initView, so a null bean fails
   * there rather than here.
   */
  public TrackFragment(TrackListBean data){
    this.data = data;
  }
  @Override protected TrackPresenter initPresenter() {
    return new TrackPresenter();
  }

  @Override protected int setLayout() {
    return R.layout.fragment_track;
  }

  @Override public void initLazyView(Bundle savedInstanceState) {

  }

  @Override public void initView(Bundle savedInstanceState, View view) {
    mapView = view.findViewById(R.id.map);


    hideTitle();


    initMap(savedInstanceState);

    initLine();

    showTrackInfo();

  }

  private void initMap(Bundle savedInstanceState) {
    // onCreate on the MapView must come before getMap and before the later onResume, onPause and
    // onDestroy calls are passed on.
    mapView.onCreate(savedInstanceState);
    // The null check keeps an AMap that already exists if initMap runs again on the same instance.
    if (aMap == null) {
      aMap = mapView.getMap();
    }
    aMap.setOnMapLoadedListener(this);
    settings = aMap.getUiSettings();
    // A negative bottom margin shifts the map logo downward by that amount.
    settings.setLogoBottomMargin(-200);
  }

  private void initLine() {
    // Each point is an offset from the centre; the first is (30.2762, 119.981). The line follows
    // list order, so the last point, 0.003 west of centre, makes the path turn back west.
    latLngs.add(new LatLng(latitude,longitude-0.002));
    latLngs.add(new LatLng(latitude+0.001,longitude-0.001));
    latLngs.add(new LatLng(latitude+0.001,longitude +0.002));
    latLngs.add(new LatLng(latitude+0.002,longitude -0.003));
    // The 4dp width is converted to pixels for the screen density, so the line looks the same
    // thickness on any device.
    PolylineOptions polylineOptions = new PolylineOptions()
        .addAll(latLngs)
        .width(AutoSizeUtils.dp2px(_mActivity,4))
        .color(Color.parseColor("#ff928b"));
    aMap.addPolyline(polylineOptions);

  }

  @Override public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override public String setTitle() {
    return "轨迹列表";
  }

  /**
   * The camera is moved only here, after the map has loaded. The centre and the zoom level 16 are
   * applied as two separate updates.
   */
  @Override public void onMapLoaded() {
    LatLng latLng = new LatLng(latitude, longitude);
    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
  }

  @Override public void showTrackInfo() {
    TypeSafer.text(tvTime,data.getTime());
    TypeSafer.text(tvStartPlace,"起："+data.getStartPlace());
    TypeSafer.text(tvEndPlace,"终："+data.getEndPlace());
    // The distance is shown with one decimal, so 3.14159 becomes "3.1". String.format uses the
    // default locale, which may print a comma as the decimal separator.
    TypeSafer.text(tvDistance,String.valueOf(String.format("%.1f",data.getDistance())));
    // The speed is shown as its plain string form, with no rounding.
    TypeSafer.text(tvSpeed,String.valueOf(data.getSpeed()));
  }

  /**
   * This is bound to the iv_backTrack view by TrackFragment_ViewBinding.
   */
  @OnClick(R.id.iv_backTrack) public void onClickBack() {
    pop();
  }
}
