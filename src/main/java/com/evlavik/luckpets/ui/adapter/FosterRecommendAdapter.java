/*
 * Binds foster-shop records to recommendation rows showing name, minimum price with a yuan sign,
 * address, optional distance, score as text and as StarView stars, and a cover image. Both badge
 * icons are always shown. Every row gets the same two fixed labels, each styled through
 * LabelsView.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class FosterRecommendAdapter extends BaseQuickAdapter<FosterShopBean.RecordsBean, BaseViewHolder> {
    private Fragment context;

    public FosterRecommendAdapter(@Nullable List<FosterShopBean.RecordsBean> data, Fragment context) {
        super(R.layout.item_foster_recommend, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FosterShopBean.RecordsBean item) {

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPriceMin())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_distance, item.getDistance() == null ? "" : String.format("%.1f", (double) item.getDistance()) + "km")
                .setText(R.id.tv_starCount, "" + item.getScore())
                .setVisible(R.id.iv_pa,true).setVisible(R.id.iv_discount,true);
        ((StarView) helper.getView(R.id.starBar)).setStarMark(item.getScore());
        LuckPetsImageLoader.getInstance().loadImg(context, item.getImage(),
                (ImageView) helper.getView(R.id.iv_image));
        //加入标签
        LabelsView label=helper.getView(R.id.labels);
        // The label list is rebuilt on each bind. Each LabelBean carries a text colour resource, a
        // background drawable and the text.
        List<LabelBean> list=new ArrayList<>();
        list.add(new LabelBean(R.color.label_txtColor_device,R.drawable.sp_label_device,"智能设备"));
        list.add(new LabelBean(R.color.label_txtColor_foster,R.drawable.sp_label_foster,"遛养服务"));
        label.setLabels(list, new LabelsView.LabelTextProvider<LabelBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelBean t) {
                label.setTextColor(context.getResources().getColor(t.getTextColor()));
                label.setBackgroundResource(t.getBackground());
                label.setText(t.getText());
                return t.getText();
            }
        });
    }
}
