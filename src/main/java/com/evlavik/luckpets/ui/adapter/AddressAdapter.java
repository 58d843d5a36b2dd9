/*
 * Binds saved delivery addresses to item_address rows, showing the receiver's name, phone and a
 * one-line address, and marking the default address with an icon.
 */
package com.evlavik.luckpets.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The address line joins province, city, district and street with single spaces, so A, B,
        // C, D becomes "A B C D"; a null part prints as "null". Taps on the arrow go to the
        // adapter's child-click listener.
        helper.setText(R.id.tv_name, item.getReceiverName())
                .setText(R.id.tv_address, item.getReceiverProvince() + " " + item.getReceiverCity() + " " + item.getReceiverDistrict() + " " + item.getReceiverAddress())
                .setText(R.id.tv_mobile, item.getReceiverPhone())
                .addOnClickListener(R.id.iv_arrow)
                .setVisible(R.id.iv_default, item.isDefaultAddress());
    }
}
