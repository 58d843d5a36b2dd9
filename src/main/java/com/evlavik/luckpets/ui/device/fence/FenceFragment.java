/*
 * Shows a circular fence on an AMap map. The map is created in initView, and the presenter then
 * loads the fence in initLazyView. The presenter calls back to switch between the add and edit
 * layouts and to draw the fence circle. The fragment forwards create, resume, pause, save and
 * destroy to the map view, and tapping edit opens EditFenceFragment with the presenter's current
 * fence.
 */
package com.evlavik.luckpets.ui.device.fence;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.FenceBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.fence.editfence.EditFenceFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FenceFragment extends BaseBackFragment<FenceView, FencePresenter> implements FenceView {

    /**
     * Looked up by hand in initView rather than bound. The lifecycle callbacks below dereference
     * it.
     */
    MapView mapView;
    AMap aMap;
    UiSettings settings;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_radious)
    TextView tvRadious;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;

    @Override
    protected FencePresenter initPresenter() {
        return new FencePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_fence;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        mapView = view.findViewById(R.id.map);
        hideTitle();
        // initMap must run first, because it obtains aMap, which initLocation then configures.
        initMap(savedInstanceState);
        initLocation();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadFence();
    }

    private void initMap(Bundle savedInstanceState) {
        // Receives the state written by onSaveInstanceState below, so the map can restore itself.
        mapView.onCreate(savedInstanceState);
        // Fetches the map only once, keeping the existing instance if this runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        settings = aMap.getUiSettings();
        settings.setLogoBottomMargin(-200);
    }

    public void initLocation() {
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);//连续定位，定位点依照设备方向旋转
        myLocationStyle.interval(1000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);
    }

    @Override
    public String setTitle() {
        return "安全围栏";
    }

    @Override
    public void onDestroy() {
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
        // Lets the map store its own state in the same bundle that initMap later hands to
        // onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showAddLayout() {
        TypeSafer.text(tvEdit, "添加围栏");
        rlAdd.setVisibility(View.VISIBLE);
        rlEdit.setVisibility(View.GONE);
    }

    @Override
    public void showEditLayout() {
        TypeSafer.text(tvEdit, "编辑围栏");
        rlEdit.setVisibility(View.VISIBLE);
        rlAdd.setVisibility(View.GONE);
    }

    @Override
    public void showFenceInfo(FenceBean fenceBean) {
        TypeSafer.text(tvName, fenceBean.getName());
        // The same radius value serves as the label text and as the radius of the drawn circle.
        TypeSafer.text(tvRadious, String.valueOf(fenceBean.getRadious()));
        // Draws the fence circle. The 2dp stroke width is converted to pixels for the current
        // screen.
        aMap.addCircle(new CircleOptions()
                .center(fenceBean.getCirclePoint())
                .radius(fenceBean.getRadious())
                .fillColor(Color.parseColor("#4d63dab4"))
                .strokeColor(Color.parseColor("#FF4242"))
                .strokeWidth(AutoSizeUtils.dp2px(_mActivity, 2f)));

        // Centers on the fence first, then sets zoom level 16 as a separate camera move.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(fenceBean.getCirclePoint()));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @OnClick(R.id.tv_edit)
    public void onClickEdit() {
        // Passes the presenter's fence instance, which is only filled once loadFence has run from
        // initLazyView.
        start(new EditFenceFragment(presenter.fenceBean));
    }

    @OnClick(R.id.iv_backFence)
    public void back() {
        pop();
    }
}
