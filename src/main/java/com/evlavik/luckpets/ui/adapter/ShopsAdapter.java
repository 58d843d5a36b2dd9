/*
 * Binds shop list rows with a rounded cover loaded through the app image loader, the name, score,
 * monthly order count, address, a platform verification badge and the distance. It also shows one
 * label chip per shop label, each converted to a LabelBean with a fixed text color and background
 * before LabelsView renders it.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LabelBean;
import com.evlavik.luckpets.bean.ShopListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShopsAdapter extends BaseQuickAdapter<ShopListBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;

    public ShopsAdapter(@Nullable List<ShopListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_shops, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.RecordsBean item) {
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment, item.getShopCover(), helper.getView(R.id.iv_cover));
        // Distance uses one decimal plus "km", so 2.36 shows "2.4km"; String.format uses the
        // default locale, so the decimal separator follows the device.
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_score, String.valueOf(item.getShopScore()))
                .setText(R.id.tv_count, "月销 " + item.getOrderCounts() + "单")
                .setText(R.id.tv_address, item.getShopAddress())
                .setVisible(R.id.iv_authentication, item.getPlatformAuth())
                .setText(R.id.tv_distance, String.format("%.1f", item.getDistance()) + "km");
        LabelsView labelsView = helper.getView(R.id.labels);
        List<LabelBean> list = new ArrayList<>();
        // Every label gets the same device style resources; only the text differs between chips.
        for (int i = 0; i < item.getShopLabels().size(); i++)
            list.add(new LabelBean(R.color.label_txtColor_device, R.drawable.sp_label_device, item.getShopLabels().get(i).getLabelName()));
        // The provider resolves the bean's color resource through the fragment and applies it with
        // the background and text, then returns the text as the label's value.
        labelsView.setLabels(list, (label, position, data) -> {
            label.setTextColor(fragment.getResources().getColor(data.getTextColor()));
            label.setBackgroundResource(data.getBackground());
            label.setText(data.getText());
            return data.getText();
        });

    }
}
