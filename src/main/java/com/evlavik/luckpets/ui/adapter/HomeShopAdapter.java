/*
 * Binds shop records to home-screen tiles that show only the shop name and the shop cover, which
 * is loaded rounded through LuckPetsImageLoader for the hosting fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class HomeShopAdapter extends BaseQuickAdapter<ShopListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    /**
     * The fragment is kept only to scope image loads in convert. The item list goes to
     * BaseQuickAdapter together with the item_home_shop layout.
     */
    public HomeShopAdapter(@Nullable List<ShopListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_home_shop, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.RecordsBean item) {

        helper.setText(R.id.tv_shopName, item.getShopName());
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getShopCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
    }
}
