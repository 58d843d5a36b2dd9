/*
 * Binds goods records to compact home-screen cards showing only the goods name, minimum price and
 * a rounded cover loaded for the hosting fragment. No child clicks are registered here.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.math.BigDecimal;
import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<GoodsListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public HomeGoodsAdapter(@Nullable List<GoodsListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_home_goods, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.RecordsBean item) {

        helper.setText(R.id.tv_goodsName, item.getGoodsName())
                .setText(R.id.tv_price, String.valueOf(new BigDecimal(item.getMinPrice()).floatValue()));
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
    }
}
