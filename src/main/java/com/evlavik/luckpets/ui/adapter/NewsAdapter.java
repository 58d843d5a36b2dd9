/*
 * Binds news records to item_news rows: title, HTML content rendered as styled text, read count
 * with a suffix, creation date, and a rounded cover image loaded through the shared loader with
 * the host fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.text.Html;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.NewsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {


    Fragment context;

    public NewsAdapter(List<NewsBean.RecordsBean> data,Fragment context) {
        super(R.layout.item_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.RecordsBean item) {
        // The content goes through Html.fromHtml so markup shows as formatting rather than raw
        // tags; the read count is concatenated before the suffix, e.g. 120 becomes 120人阅读.
        helper.setText(R.id.tv_title,item.getNewsTitle())
                .setText(R.id.tv_description, Html.fromHtml(item.getNewsContent()))
                .setText(R.id.tv_studyCount,item.getNewsReadNum()+"人阅读")
                .setText(R.id.tv_date,item.getCreateTime());


        LuckPetsImageLoader.getInstance().loadRoundImg(context, item.getNewsCover(), helper.getView(R.id.iv_cover));

    }
}
