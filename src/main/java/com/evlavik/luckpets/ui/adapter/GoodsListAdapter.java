/*
 * Binds goods records to list rows with name, phrase tags, sales count, minimum price and a
 * rounded cover. It registers the shopping-cart icon as a clickable child, so the host's
 * item-child click listener receives taps on it.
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
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.ListUtil;

import java.math.BigDecimal;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public GoodsListAdapter(@Nullable List<GoodsListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_goods_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean.RecordsBean item) {
        StringBuilder sb = new StringBuilder();
        // Tags are joined with a space after each, so tags a and b give "a b ". When
        // ListUtil.isEmpty reports the list empty, the label text stays blank.
        if (!ListUtil.isEmpty(item.getPhraseTagList())) {
            for (int i = 0; i < item.getPhraseTagList().size(); i++) {
                sb.append(item.getPhraseTagList().get(i) + " ");
            }
        }

        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_label, sb.toString())
                .setText(R.id.tv_sales, "已售" + DateUtil.convertNumber(item.getSales()))
                .setText(R.id.tv_price, String.valueOf(new BigDecimal(item.getMinPrice()).floatValue()))
                .addOnClickListener(R.id.iv_toShoppingCart);
        LuckPetsImageLoader.getInstance()
                .loadRoundImg(fragment,
                        item.getCover(),
                        (ImageView) helper.getView(R.id.iv_cover));
    }
}
