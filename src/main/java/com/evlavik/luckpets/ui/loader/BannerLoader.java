/*
 * The banner library calls displayImage for each page; this sets center crop and hands path to
 * Glide, which shows ic_loading while loading and ic_error if the load fails.
 */
package com.evlavik.luckpets.ui.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlavik.luckpets.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pages with Glide; path is the image url.
 */
public class BannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .into(imageView);
    }
}
