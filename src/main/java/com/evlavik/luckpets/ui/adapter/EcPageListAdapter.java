/*
 * Binds one product card in a goods list: name, a line of phrase tags, sales count, minimum price
 * and a rounded cover image. The cart icon is registered for child clicks, so the host handles
 * cart taps through the adapter's child click listener.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.ListUtil;

import java.math.BigDecimal;
import java.util.List;

public class EcPageListAdapter extends BaseQuickAdapter<GoodsListBean.RecordsBean, BaseViewHolder> {

    Fragment fragment;

    public EcPageListAdapter(List<GoodsListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_ec_page, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.RecordsBean item) {

        StringBuilder stringBuilder = new StringBuilder();
        // Each tag is followed by a space, so tags a and b give "a b "; when ListUtil.isEmpty
        // reports the list empty, the label is set to an empty string.
        if (!ListUtil.isEmpty(item.getPhraseTagList())) {
            for (int i = 0; i < item.getPhraseTagList().size(); i++) {
                stringBuilder.append(item.getPhraseTagList().get(i) + " ");
            }
        }

        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_label, stringBuilder.toString())
                .setText(R.id.tv_sales, "已售" + DateUtil.convertNumber(item.getSales()))
                .setText(R.id.tv_price, String.valueOf(new BigDecimal(item.getMinPrice()).floatValue()))
                .addOnClickListener(R.id.iv_toShoppingCart);
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getCover(), helper.getView(R.id.iv_cover));
    }
}
