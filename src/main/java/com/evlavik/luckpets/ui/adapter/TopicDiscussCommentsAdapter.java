/*
 * Renders one comment line with the commenter's nickname and text. When the comment is a reply, it
 * also shows a reply marker and the target user's nickname. Both name views are registered as
 * child clicks, and the parent adapter forwards them to its own listener.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TopicDiscussBean;

import java.util.List;

public class TopicDiscussCommentsAdapter extends BaseQuickAdapter<TopicDiscussBean.RecordsBean.CommentListBean, BaseViewHolder> {

    public TopicDiscussCommentsAdapter(@Nullable List<TopicDiscussBean.RecordsBean.CommentListBean> data) {
        super(R.layout.item_topic_discuss_comments, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDiscussBean.RecordsBean.CommentListBean item) {
        TextView textView=helper.getView(R.id.tv_apply);
        TextView textView2=helper.getView(R.id.tv_toUserName);
        // A null toUser marks a plain comment, so the marker and target name are hidden. Both
        // branches set visibility explicitly because holders are reused across plain comments and
        // replies.
        if (item.getToUser()==null) {
            textView.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);

            helper.setText(R.id.tv_fromUserName,item.getFromUser().getNickname())
                    .setText(R.id.tv_content,item.getCommentContent());
        }
        else {
            textView.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_fromUserName,item.getFromUser().getNickname())
                    .setText(R.id.tv_toUserName,item.getToUser().getNickname())
                    .setText(R.id.tv_content,item.getCommentContent());

        }
        // tv_toUserName is registered even when hidden; a view set to GONE receives no taps.
        helper.addOnClickListener(R.id.tv_fromUserName,R.id.tv_toUserName);

    }
}
