/*
 * Glide transformation that scales and crops the image to fill the requested size, then rounds its
 * corners by a fixed pixel radius. equals, hashCode and updateDiskCacheKey all depend only on the
 * radius, so Glide reuses a cached result only for the same radius.
 */
package com.evlavik.luckpets.ui.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: center crop to the target size, then round the corners.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {

    /**
     * Feeds both hashCode and the disk cache key, so cached results of this transformation are
     * kept apart from other transformations' results.
     */
    private static final String ID = "com.evlavik.luckpets.ui.view.CenterCropRoundCornerTransform";

    /**
     * Corner radius in px.
     */
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the final-size bitmap, so the radius is
        // not scaled afterwards.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is written as four big-endian bytes, so each radius gives a different disk
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
