/*
 * Binds comment records to item_comment rows, showing nickname, text, date, avatar and star score,
 * plus a wrapping strip of picture thumbnails. The thumbnails are created in code on each bind,
 * one per picture URL, each 60dp square, rather than inflated from the layout.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.photoview.PhotoView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.StarView;
import com.evlavik.luckpets.ui.view.WarpLinearLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportFragment;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.RecordsBean, BaseViewHolder> {

    private SupportFragment context;

    public CommentAdapter(List<CommentBean.RecordsBean> data, SupportFragment context) {
        super(R.layout.item_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_content, item.getComment())
                .setText(R.id.tv_date, item.getCommentTime());

        LuckPetsImageLoader.getInstance().loadImg(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        StarView starView = helper.getView(R.id.starBar);
        starView.setStarMark(item.getScore());
        // Existing children are removed first because the holder is recycled. Otherwise an earlier
        // comment's pictures would remain and new ones would pile up after them.
        WarpLinearLayout warpLinearLayout = helper.getView(R.id.ll_pics);
        warpLinearLayout.removeAllViews();
        // When there is no picture list the strip stays empty; an empty list likewise adds
        // nothing.
        if (item.getPictures() != null) {
            for (int i = 0; i < item.getPictures().size(); i++) {

                //需要新建实例，安全
                PhotoView imageView = new PhotoView(context.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The 60dp side is converted to pixels with the fragment's context, which gives
                // about 180px at density 3. The fragment must be attached, because getContext is
                // read here.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(AutoSizeUtils.dp2px(context.getContext(), 60), AutoSizeUtils.dp2px(context.getContext(), 60)));
                warpLinearLayout.addView(imageView);

                // Each load targets its own freshly added view, so every image lands in its own
                // slot whatever order the loads finish in.
                LuckPetsImageLoader.getInstance().loadImg(context, item.getPictures().get(i), imageView);
            }
        }
    }
}
