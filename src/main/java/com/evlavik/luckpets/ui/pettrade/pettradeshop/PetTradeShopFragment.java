/*
 * Shows one shop's header (name, address, cover) from the shop info passed to the constructor, and
 * lists that shop's pet trades in a two-column staggered grid. Paging is driven by the presenter.
 * Swipe-to-refresh, a tap on the empty view and the first lazy load all ask for page one with a
 * refresh flag, while scrolling to the list end asks for the next page. The presenter then calls
 * back showData, clearData and the load and refresh completion methods here. Tapping a grid item
 * opens that trade's detail, and the chat button goes through the presenter before a private chat
 * opens.
 */
package com.evlavik.luckpets.ui.pettrade.pettradeshop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.bean.PetTradeShopTradeListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.PetTradeShopTradeListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.pettrade.pettradedetail.PetTradeDetailFragment;
import com.evlavik.luckpets.utils.SpacesGridDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PetTradeShopFragment extends BaseBackFragment<PetTradeShopView, PetTradeShopPresenter> implements PetTradeShopView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    PetTradeShopTradeListAdapter adapter;


    @BindView(R.id.iv_shopCover)
    ImageView ivShopCover;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;

    /**
     * Set only by the constructor. The header, every list load and the chat flow all read it, so a
     * null value fails as soon as initView shows the header.
     */
    private PetTradeDetailBean.ShopInfoBean shopInfo;

    public PetTradeShopFragment(PetTradeDetailBean.ShopInfoBean shopInfoBean) {
        this.shopInfo = shopInfoBean;
    }

    @Override
    protected PetTradeShopPresenter initPresenter() {
        return new PetTradeShopPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initList();
        showShopInfo(shopInfo);

    }

    private void initList() {
        adapter = new PetTradeShopTradeListAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        // Uses two spans laid out vertically. Item spacing comes from a 9 dp decoration converted
        // to pixels for the current activity.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.addItemDecoration(new SpacesGridDecoration(AutoSizeUtils.dp2px(_mActivity, 9)));
        adapter.setFooterViewAsFlow(true);
        adapter.setEnableLoadMore(true);
        adapter.setFooterViewAsFlow(true);
        // Load-more passes false, so the presenter keeps its page index and the new page is
        // appended instead of clearing the list.
        adapter.setOnLoadMoreListener(() -> presenter.loadPetTradeShopTradeList(false, shopInfo.getShopId()), rv);
        swipe.setOnRefreshListener(() -> presenter.loadPetTradeShopTradeList(true, shopInfo.getShopId()));
        this.adapter.setOnItemClickListener(this);
        // The empty view also works as a retry: tapping it starts a full refresh from page one.
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        emptyView.setOnClickListener(v -> presenter.loadPetTradeShopTradeList(true, shopInfo.getShopId()));
        adapter.setEmptyView(emptyView);
        // Reports a touch as consumed only while a refresh is in progress.
        swipe.setOnTouchListener((view, event) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first data request is made here on lazy visibility, not in initView, and always as a
        // refresh.
        presenter.loadPetTradeShopTradeList(true, shopInfo.getShopId());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_trade_shop;
    }

    @Override
    public String setTitle() {
        return "店铺";
    }

    @Override
    public void showData(List<PetTradeShopTradeListBean.RecordsBean> data) {
        // Appends instead of replacing. A refresh relies on clearData having emptied the list
        // beforehand.
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // Empties the adapter's backing list in place and redraws it. The presenter calls this at
        // the start of every refresh.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the parameter, using position as an index into
        // the loaded data list.
        jumpToPetTradeDetail(this.adapter.getData().get(position).getPetTradeId());
    }

    @Override
    public void jumpToPetTradeDetail(String petTradeId) {
        start(new PetTradeDetailFragment(petTradeId));
    }

    @Override
    public void showShopInfo(PetTradeDetailBean.ShopInfoBean data) {
        TypeSafer.text(tvShopName, data.getShopName());
        TypeSafer.text(tvShopAddress, data.getShopAddress());
        LuckPetsImageLoader.getInstance().loadImg(this, data.getShopCover(), ivShopCover);
    }


    @OnClick({R.id.tv_chat})
    @Override
    public void onClickChat() {
        // The presenter refreshes the chat SDK's cached user info for the shop's business user,
        // then calls jumpToConversation back.
        presenter.judgeDataFromIM(shopInfo);
    }

    @Override
    public void jumpToConversation(String name, String businessUserId) {
        // Login is checked only at this last step, after the presenter has already refreshed the
        // user info cache.
        if (LuckPetsUserManager.isLogin) {
            RongIM.getInstance().startPrivateChat(_mActivity, businessUserId, name);
        } else {
            showMsg("请先登录");
        }
    }
}
