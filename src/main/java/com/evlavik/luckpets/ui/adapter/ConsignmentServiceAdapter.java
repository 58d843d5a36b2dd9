/*
 * Binds consignment service listings to a single row layout. Each row shows the cover, the shop
 * name with its route, an authentication badge, the score as text and as stars, a start date, the
 * review count, price, address and distance. The row also gets one line made by joining the item's
 * transport labels.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ConsignmentServiceBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;
import com.evlavik.luckpets.utils.DateUtil;

import java.util.List;

public class ConsignmentServiceAdapter extends BaseQuickAdapter<ConsignmentServiceBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;
    public ConsignmentServiceAdapter(List<ConsignmentServiceBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_service_consignment, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsignmentServiceBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment,item.getCover(), imageView);

        // The labels are joined with " | " between them, so labels A, B and C give "A | B | C". An
        // empty label list leaves tv_services blank.
        StringBuilder services = new StringBuilder();
        for (int i = 0; i < item.getTransportLabels().size(); i++) {

            if(i == 0 ){
                services.append(item.getTransportLabels().get(i).getLabelName());
            }else {
                services.append(" | " + item.getTransportLabels().get(i).getLabelName());
            }


        }
        // The route goes inside full-width parentheses, as in "Shop（X-Y）". tv_name holds the
        // formatted mayStartTime date rather than a name. The distance is rounded to one decimal,
        // so 3.46 shows as "3.5km", and String.format uses the default locale for the decimal
        // mark.
        helper.setText(R.id.tv_shopName, item.getShopName() +"（"+ item.getStartPoint() + "-" + item.getEndPoint() + "）")
                .setVisible(R.id.iv_authentication,item.isPlatformAuth())
                .setText(R.id.tv_score, String.valueOf(item.getShopScore()))
                .setText(R.id.tv_name, DateUtil.formatYMD(item.getMayStartTime()))
                .setText(R.id.tv_count, item.getOrderCounts() + "条评价")
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_address, item.getShopAddress())
                .setText(R.id.tv_distance, String.format("%.1f",item.getDistance()) + "km")
                .setText(R.id.tv_services,services);
        // The same shop score feeds the star bar as well as the tv_score text.
        StarView starView = helper.getView(R.id.starBar);
        starView.setStarMark(item.getShopScore());

    }
}
