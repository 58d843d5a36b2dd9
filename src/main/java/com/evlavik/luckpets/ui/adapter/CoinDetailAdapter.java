/*
 * Binds coin history records to item_coin_detail rows showing the event title, the time and a
 * signed amount.
 */
package com.evlavik.luckpets.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CoinDetailBean;

import java.util.List;

public class CoinDetailAdapter extends BaseQuickAdapter<CoinDetailBean.RecordsBean, BaseViewHolder> {
    public CoinDetailAdapter(List<CoinDetailBean.RecordsBean> data) {
        super(R.layout.item_coin_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinDetailBean.RecordsBean item) {
        // Record type 0 shows as a deduction and every other type as a gain. For example, integral
        // 5 gives "-5" for type 0 and "+5" otherwise. Only the text gets the sign.
        String coreTxt = item.getRecordType() == 0 ? "-" + item.getIntegral() : "+" + item.getIntegral();
        helper.setText(R.id.tv_name, item.getEventTitle())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_core, coreTxt);
    }
}
