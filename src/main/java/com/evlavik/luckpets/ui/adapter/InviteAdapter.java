/*
 * Lists invited friends, one row per invite, with the new user's phone and the points credited for
 * that invite.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.InviteFriendBean;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteFriendBean.RecordsBean, BaseViewHolder> {
    public InviteAdapter(@Nullable List<InviteFriendBean.RecordsBean> data) {
        super(R.layout.item_invite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteFriendBean.RecordsBean item) {

        helper.setText(R.id.tv_mobile, item.getNewUserPhone())
                .setText(R.id.tv_actualIntegral, "+"+item.getActualIntegral());
    }
}
