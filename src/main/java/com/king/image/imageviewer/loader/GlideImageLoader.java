/*
 * Glide-backed ImageLoader that loads any model Glide accepts into an ImageView. It shows the
 * low-resolution drawable while loading and the error drawable if loading fails.
 */
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * <p>文件描述：Glide图片加载实现类</p>
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void loadImage(Context context, ImageView view, Object object, Drawable lowResDrawable, Drawable errorDrawable) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(object)
                .placeholder(lowResDrawable)
                .error(errorDrawable);

        // into() starts the request bound to this view.
        requestBuilder.into(view);
    }

}
