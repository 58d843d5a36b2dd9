/*
 * Fills each item_petmessage row from one pet news record: title, content, creation time and read
 * count as text, then a rounded cover image loaded through the shared image loader for the hosting
 * fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetMessageBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.utils.ListUtil;

import java.util.List;

public class PetMessageAdapter extends BaseQuickAdapter<PetMessageBean.RecordsBean, BaseViewHolder> {
    Fragment context;
    public PetMessageAdapter(List<PetMessageBean.RecordsBean> data,Fragment context) {
        super(R.layout.item_petmessage, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PetMessageBean.RecordsBean item) {
        // The read count gets a fixed suffix appended, so a count of 12 is shown as 12人已学习.
        helper.
                setText(R.id.tv_title, item.getNewsTitle())
                .setText(R.id.tv_description, item.getNewsContent())
                .setText(R.id.tv_studyCount, item.getNewsReadNum()+"人已学习")
                .setText(R.id.tv_date, item.getCreateTime());

        // Only the first picture is used as the cover; an empty picture list passes an empty
        // string instead.
        LuckPetsImageLoader.getInstance().loadRoundImg(context, ListUtil.isEmpty(item.getNewsPictureArr())?"":item.getNewsPictureArr().get(0),(ImageView) helper.getView(R.id.iv_cover));
    }
}
