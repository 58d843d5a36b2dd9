/*
 * Binds one shop card: name, minimum price, address, distance, a badge shown when the auth flag is
 * 1, a discount icon shown on every row, a star score, an image, and a row of service labels built
 * from a comma-separated string. The fragment passed in is the image loader's context and the
 * source of resources for label text colours.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.FosterShopBean;
import com.evlavik.luckpets.bean.LabelBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;

import java.util.ArrayList;
import java.util.List;

public class FosterAdapter extends BaseQuickAdapter<FosterShopBean.RecordsBean, BaseViewHolder> {

    private Fragment context;

    public FosterAdapter(List<FosterShopBean.RecordsBean> data, Fragment context) {
        super(R.layout.item_foster, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterShopBean.RecordsBean item) {
        Integer distance = item.getDistance();
        helper
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getPriceMin() + "")
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, String.format("%.1f", distance == null ? null : distance.doubleValue()) + "km")
                .setVisible(R.id.iv_pa, item.getAuth() == 1)
                .setVisible(R.id.iv_discount, true);
        StarView starView = helper.getView(R.id.starBar);
        starView.setStarMark(item.getScore());
        LuckPetsImageLoader.getInstance().loadImg(context, item.getImage(), helper.getView(R.id.iv_image));

        //流动标签
        LabelsView labels = helper.getView(R.id.labels);
        // Services are split on commas with one label per piece: "a,b" yields two labels that
        // share the same colour and background resources.
        if (!TextUtils.isEmpty(item.getServices())) {
            String[] split = item.getServices().split(",");

            List<LabelBean> list = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LabelBean labelBean = new LabelBean(R.color.label_txtColor_device, R.drawable.sp_label_device, split[i]);
                list.add(labelBean);
            }

            // The provider styles each label from its LabelBean and returns its text as the
            // label's displayed value.
            labels.setLabels(list, (label, position, labelBean) -> {
                label.setTextColor(context.getResources().getColor(labelBean.getTextColor()));
                label.setBackgroundResource(labelBean.getBackground());
                label.setText(labelBean.getText());
                return labelBean.getText();
            });
        }

    }
}
