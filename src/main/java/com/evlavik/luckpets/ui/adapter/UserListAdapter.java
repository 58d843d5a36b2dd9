/*
 * Binds user rows with nickname, description and avatar, and styles a follow button from
 * isIsFollow. Followed users get the slt_follow background, gray text and "已关注"; the others get
 * slt_unfollow, white text and "关注". Button taps go to the child-click listener, and the button
 * only changes when the bean's flag changes and the row is rebound.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class UserListAdapter extends BaseQuickAdapter<UserInfoBean, BaseViewHolder> {

    Fragment fragment;

    public UserListAdapter(@Nullable List<UserInfoBean> data,Fragment fragment) {
        super(R.layout.item_user_list, data);
        this.fragment=fragment;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean item) {
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_description,item.getDescription())
                .setBackgroundRes(R.id.tv_follow,item.isIsFollow() ?R.drawable.slt_follow:R.drawable.slt_unfollow)
                .setTextColor(R.id.tv_follow, Color.parseColor(item.isIsFollow() ?"#999999":"#ffffff"))
                .setText(R.id.tv_follow,item.isIsFollow() ?"已关注":"关注")
                .addOnClickListener(R.id.tv_follow);
        LuckPetsImageLoader.getInstance().loadImg(fragment,item.getAvatar(),helper.getView(R.id.iv_avatar));
    }
}
