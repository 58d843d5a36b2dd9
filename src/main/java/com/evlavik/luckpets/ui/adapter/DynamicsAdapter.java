/*
 * Renders feed posts with author, time, text, like and comment counts, a follow button, a picture
 * grid and an avatar. The like and follow state of each post choose its icons, colours and labels.
 * The report icon and follow button are hidden on a user detail page and on the logged-in user's
 * own posts. Clicks on the like count, report icon, follow button and avatar go to the adapter's
 * child-click listener. Tapping a picture opens a full-screen viewer over that post's images.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnozo.multi_picture.MultiPictureView;
import com.king.image.imageviewer.ImageViewer;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class DynamicsAdapter extends BaseQuickAdapter<DynamicsBean.RecordsBean, BaseViewHolder> {
    /**
     * Used for resources, image loading and starting the picture viewer.
     */
    BaseMainFragment context;
    /**
     * Both like icons are built once in the constructor, and the same instances are shared by
     * every row.
     */
    Drawable favoriteSelected;
    Drawable favoriteNormal;
    /**
     * When true, the report icon and follow button are hidden on every row.
     */
    boolean isUserDetail;

    public DynamicsAdapter(List<DynamicsBean.RecordsBean> data, BaseMainFragment context,boolean isUserDetail) {
        super(R.layout.item_dynamics, data);
        this.context = context;
        this.isUserDetail = isUserDetail;

        favoriteSelected = context.getResources().getDrawable(R.drawable.ic_collection_red);
        favoriteNormal = context.getResources().getDrawable(R.drawable.ic_collection);
        // 这一步必须要做,否则不会显示.
        favoriteSelected.setBounds(0, 0, favoriteSelected.getMinimumWidth(), favoriteSelected.getMinimumHeight());
        favoriteNormal.setBounds(0, 0, favoriteNormal.getMinimumWidth(), favoriteNormal.getMinimumHeight());

    }
    @Override
    protected void convert(BaseViewHolder helper, DynamicsBean.RecordsBean item) {

        TextView tv = helper.getView(R.id.tv_favoriteCount);
        // Puts the red or plain icon to the right of the like count, based on isLike.
        tv.setCompoundDrawables(null,null,item.isIsLike() ? favoriteSelected : favoriteNormal,null);

        // The report icon and the follow button use the same rule: each is shown only when
        // isUserDetail is false and the post does not belong to the logged-in user. A logged-out
        // viewer on the main feed therefore sees both on every post. The follow button gets a
        // different background, text colour and label for followed and unfollowed authors.
        helper.setText(R.id.tv_name, item.getDynamicNickname())
                .setBackgroundRes(R.id.tv_follow,(item.isIsFollow()? R.drawable.slt_follow:R.drawable.slt_unfollow))
                .setTextColor(R.id.tv_follow, Color.parseColor(item.isIsFollow() ? "#999999" : "#ffffff"))
                .setText(R.id.tv_follow,item.isIsFollow() ? "已关注" : "关注")
                .setText(R.id.tv_date, item.getCreateTimeDesc())
                .setText(R.id.tv_intro, item.getDynamicContent())
                .setText(R.id.tv_favoriteCount, String.valueOf(item.getDynamicLikeNum()))
                .setText(R.id.tv_commentCount, String.valueOf(item.getDynamicCommentNum()))
                .setVisible(R.id.iv_report, !(isUserDetail || (LuckPetsUserManager.isLogin && item.getDynamicUserId().equals(LuckPetsUserManager.getInstance().userData.getUser().getUserId()))))
                .setVisible(R.id.tv_follow, !isUserDetail && !(LuckPetsUserManager.isLogin && item.getDynamicUserId().equals(LuckPetsUserManager.getInstance().userData.getUser().getUserId())))
                .addOnClickListener(R.id.tv_favoriteCount)
                .addOnClickListener(R.id.iv_report)
                .addOnClickListener(R.id.tv_follow)
                .addOnClickListener(R.id.iv_avatar)
        ;

        // The grid is filled only when the post has pictures.
        if (!ListUtil.isEmpty(item.getDynamicPictureList())) {

            // setImageLoader is called on the class, so it sets the loader for every
            // MultiPictureView, and it is set again on each bind that has pictures.
            MultiPictureView.setImageLoader((imageView, uri) ->
                    LuckPetsImageLoader.getInstance().loadRoundImg(context, uri.toString(), imageView));

            MultiPictureView multiPictureView = helper.getView(R.id.mpv);
            // Each picture string becomes a Uri. The click callback captures this list, so the
            // viewer opens this post's images starting at the tapped position.
            List<Uri> mList = new ArrayList<>();
            for (int i = 0; i < item.getDynamicPictureList().size(); i++) {
                Uri uri = Uri.parse(item.getDynamicPictureList().get(i));
                mList.add(uri);
            }
            multiPictureView.setList(mList);
            multiPictureView.setItemClickCallback((view, position, list) ->
                            ImageViewer.load(mList)
                            .selection(position)
                            .indicator(true)
                            .imageLoader(new LuckPetsImageLoader())
                            .theme(R.style.ImageViewerTheme)
                            .orientation(1).start(context)
            );
        } else {
            // A recycled row may still hold another post's pictures.
            ((MultiPictureView) helper.getView(R.id.mpv)).setList(new ArrayList<>());
        }
        // The author avatar is loaded on every bind, whether or not the post has pictures.
        ImageView imageView = helper.getView(R.id.iv_avatar);
        LuckPetsImageLoader.getInstance().loadImg(context, item.getDynamicAvatar(), imageView);
    }
}
