/*
 * Adapts Glide to the ImageEngine interface that the picture library calls. One shared instance is
 * handed out by createGlideEngine. The two thumbnail loads crop to fixed pixel sizes behind the
 * library's placeholder. The preview load decodes a bitmap, tells the optional callback when
 * loading starts and ends, and then shows the picture in either the ordinary view or the tiling
 * view, hiding the other.
 */
package com.evlavik.luckpets.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide image loading for PictureSelector's album, grid and preview.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the engine
     * keeps no state of its own.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A plain load with no size override or placeholder, so Glide sizes the picture from the
        // target view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview: long images go to the tiling longImageView, others to imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The callback is optional, so each notice to it is guarded against null.
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Loading is hidden before the null check, so the spinner also stops when
                        // no bitmap arrives.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource == null) {
                            return;
                        }
                        // A picture counts as long only when a tiling view was passed and
                        // MediaUtils.isLongImg accepts its width and height; with no tiling view,
                        // every picture goes to imageView.
                        boolean isLongImage = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImageView != null) {
                            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                        }
                        // Exactly one of the two views stays visible, so a recycled preview never
                        // shows a stale picture in the other view.
                        imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                        // isLongImage can be true only when longImageView is non-null, so these
                        // calls cannot reach a null view.
                        if (isLongImage) {
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            // Passes the cached bitmap with a fixed starting state of scale 0,
                            // centre point (0,0) and orientation 0, so each long preview starts
                            // from the same position.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Album folder covers.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes as a bitmap and scales it to 180 by 180 pixels, center-cropped, which keeps
        // every folder cover a square of the same size.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Album grid thumbnails.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests 200 by 200 center-cropped thumbnails. Unlike folder covers, this load does not
        // force asBitmap, so Glide may decode animated formats such as GIF as animations.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
