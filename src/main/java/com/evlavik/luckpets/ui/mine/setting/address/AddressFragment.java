/*
 * Shows the user's saved addresses in a vertical list and lets the user either pick one or open it
 * for editing. On lazy init, and whenever an event of type 6 arrives, the fragment asks
 * AddressPresenter to load the list. The presenter pushes the result back through showAddress,
 * which replaces the adapter's data. The right title button opens EditAddressFragment in add mode.
 * An item tap either returns the chosen address to the caller (TYPE_SINGLE) or opens it for
 * editing, and a tap on a child view of an item always opens editing.
 */
package com.evlavik.luckpets.ui.mine.setting.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.AddressAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.address.editaddress.EditAddressFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressFragment extends BaseBackFragment<AddressView,AddressPresenter> implements AddressView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the rows shown; it is created in initView, so nothing may touch it before that.
     */
    AddressAdapter adapter;
    /**
     * 进入地址管理方式
     */
    private int type = TYPE_SINGLE;

    public static final int  TYPE_SINGLE = 1;

    public AddressFragment(int type) {
        this.type =type;
    }

    @Override
    protected AddressPresenter initPresenter() {
        return new AddressPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_address;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightVisible(true);
        changeRightTitle("添加");
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new AddressAdapter(new ArrayList<>());
        // Puts 15 dp of spacing, converted to pixels for the current screen, between rows.
        rv.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 15)));
        // Shown by the adapter while the data list is empty, such as before the first load
        // finishes or when the server returns no addresses.
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // EditAddressPresenter posts type 6 after a successful add, update or delete, so the list
        // reloads once the editor closes.
        if (event.getType() == 6){
            presenter.loadAddress();
        }
    }

    @Override
    public String setTitle() {
        return "我的地址";
    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadAddress();
    }

    @Override
    public void showAddress(List<AddressBean> list) {
        adapter.replaceData(list);
    }

    @Override
    public void onClickRight() {
        start(new EditAddressFragment(null, EditAddressFragment.TYPE_ADD));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == TYPE_SINGLE){
            Bundle bundle = new Bundle();
            // The cast relies on AddressBean being Serializable; the address is stored under
            // "key_address" and delivered with result code -86 before this fragment pops itself.
            bundle.putSerializable("key_address", (Serializable) this.adapter.getData().get(position));
            setFragmentResult(-86, bundle);
            pop();
        }else {
            start(new EditAddressFragment(this.adapter.getData().get(position), EditAddressFragment.TYPE_EDIT));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        start(new EditAddressFragment(this.adapter.getData().get(position), EditAddressFragment.TYPE_EDIT));
    }
}
