/*
 * Binds favourited shops to item_collection rows. The shop name and address are shown as text, the
 * shop cover is loaded unrounded, and the shop score is drawn on a StarView.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CollectionBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.RecordsBean, BaseViewHolder> {

    /**
     * The host fragment, handed to the image loader on each bind.
     */
    private Fragment context;

    public CollectionAdapter(List<CollectionBean.RecordsBean> data, Fragment context) {
        super(R.layout.item_collection, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_address, item.getShopAddress());

        LuckPetsImageLoader.getInstance().loadImg(context, item.getShopCover(), (ImageView) helper.getView(R.id.iv_image));
        // The star mark is set on every bind, so a recycled row never shows the previous shop's
        // score.
        StarView starView = helper.getView(R.id.starBar);
        starView.setStarMark(item.getShopScore());
    }
}
