/*
 * Lists the user's pets in a pull-to-refresh list and routes taps on it. The presenter fetches the
 * list on the lazy first load, on pull to refresh, and on two bus event types, then calls
 * clearData, showPetsData and refreshComplete in that order. The mode is fixed at construction: in
 * single mode a tap returns the chosen pet and closes the page. Otherwise a tap opens the pet
 * editor, and the row buttons open device screens.
 */
package com.evlavik.luckpets.ui.mine.pets;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.PetsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.device.DeviceFragment;
import com.evlavik.luckpets.ui.device.devicemanage.DeviceManageFragment;
import com.evlavik.luckpets.ui.mine.pets.editpets.EditPetsFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PetsFragment extends BaseBackFragment<PetsView, PetsPresenter> implements PetsView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;

    PetsAdapter adapter;
    /**
     * Mode chosen by the caller; TYPE_SINGLE turns the page into a picker and hides the device
     * buttons on each row.
     */
    private int type;
    public static final int TYPE_SINGLE = 1;

    public PetsFragment(int type) {
        this.type = type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Events of type 5 and 16 both reload the list; other types get only the base handling.
        switch (event.getType()) {
            case 5:
                presenter.loadPets();
                break;
            case 16:
                presenter.loadPets();
                break;
        }
    }

    @Override
    protected PetsPresenter initPresenter() {
        return new PetsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightImgVisible(true, R.drawable.ic_add_to_pets);

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The adapter starts empty; rows appear only after the first load answers.
        adapter = new PetsAdapter(new ArrayList<>(), this);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.setAdapter(adapter);
        rv.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 10)));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Shown by the adapter while its data list is empty, for example after a failed first
        // load.
        adapter.setEmptyView(View.inflate(_mActivity, R.layout.layout_empty_pets, null));
        swipe.setOnRefreshListener(this);
        adapter.setShowDevice(type != TYPE_SINGLE);
        //加载用户的宠物列表
        presenter.loadPets();
        // Returning true consumes the touch, so during a refresh the list ignores scrolls and
        // taps, and taps cannot land on rows that clearData is about to drop.
        rv.setOnTouchListener((view, motionEvent) -> swipe.isRefreshing());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pets;
    }

    @Override
    public String setTitle() {
        return "我的宠物";
    }

    @Override
    public void showPetsData(List<PetsBean> bean) {
        // Appends to what the adapter already holds, so the presenter clears first to avoid
        // duplicate rows.
        adapter.addData(bean);

    }

    @Override
    public void refreshComplete() {
        // The swipe field is null after unbinding, so a load that answers after the view is gone
        // does nothing here.
        if (null != swipe) {
            swipe.setRefreshing(false);
        }
    }


    @Override
    public void clearData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToDevice(String imei) {
        start(new DeviceFragment(imei));
    }

    @Override
    public void jumpToDeviceManage(PetsBean bean) {
        start(new DeviceManageFragment(bean));
    }

    @Override
    public void onRefresh() {
        presenter.loadPets();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type==TYPE_SINGLE){
            Bundle bundle = new Bundle();
            // The cast requires PetsBean to be Serializable, or it throws on tap; the pet is
            // returned under key_pet with result code -84 before the page pops.
            bundle.putSerializable("key_pet", (Serializable) this.adapter.getData().get(position));
            setFragmentResult(-84, bundle);
            pop();
            return;
        }
        // Outside single mode a tap opens the editor on that pet, which puts the editor in edit
        // mode.
        start(new EditPetsFragment(this.adapter.getData().get(position)));
    }

    @Override
    public void onClickRightImg() {
        // A null pet opens the editor in add mode.
        start(new EditPetsFragment(null));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the bind and look buttons react; the look button passes on the pet's IMEI.
        switch (view.getId()) {
            case R.id.tv_bindDevice:
                jumpToDeviceManage(this.adapter.getData().get(position));
                break;
            case R.id.tv_lookDevice:
                jumpToDevice(this.adapter.getData().get(position).getImei());
                break;
        }
    }
}
