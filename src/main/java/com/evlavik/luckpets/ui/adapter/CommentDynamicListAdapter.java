/*
 * Binds comments on a post to item_comment_dynamic_list rows. A plain comment shows its author,
 * content and time. A reply to another user also shows a colon and "@nickname" between the author
 * and the content. The author's avatar is loaded in both cases.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentDynamicListBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class CommentDynamicListAdapter extends BaseQuickAdapter<CommentDynamicListBean.RecordsBean, BaseViewHolder> {

    private Fragment fragment;

    public CommentDynamicListAdapter(List<CommentDynamicListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_comment_dynamic_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDynamicListBean.RecordsBean item) {
        TextView tv_colon = helper.getView(R.id.tv_colon);
        TextView tv_toUserName = helper.getView(R.id.tv_toUserName);
        // Visibility is set in both branches because rows are recycled. Without this, a reply row
        // reused for a plain comment would still show the old @name.
        if (item.getToUser() == null) {
            tv_colon.setVisibility(View.GONE);
            tv_toUserName.setVisibility(View.GONE);
            // fromUser is read without a null check here and for the avatar below, so every record
            // must carry it.
            helper.setText(R.id.tv_fromUserName, item.getFromUser().getNickname())
                    .setText(R.id.tv_content, item.getCommentContent())
                    .setText(R.id.tv_date, item.getCreateTimeDesc());
        } else {
            tv_colon.setVisibility(View.VISIBLE);
            tv_toUserName.setVisibility(View.VISIBLE);
            // For a reply to a user nicknamed B, the target view reads "@B".
            helper.setText(R.id.tv_fromUserName, item.getFromUser().getNickname())
                    .setText(R.id.tv_toUserName, "@" + item.getToUser().getNickname())
                    .setText(R.id.tv_content, item.getCommentContent())
                    .setText(R.id.tv_date, item.getCreateTimeDesc());
        }
        // The avatar always comes from the comment's author, never from the user being replied to.
        LuckPetsImageLoader.getInstance().loadImg(fragment, item.getFromUser().getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
