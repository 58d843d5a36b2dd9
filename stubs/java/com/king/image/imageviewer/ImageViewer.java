/* Stand-in for ImageViewer (com.king.image.imageviewer): a full-screen Dialog over the starting activity with a
   ViewPager of the pictures, filled through the ImageLoader with the activity as context. A tap closes it. */
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

public final class ImageViewer {
    private final List<?> data;
    private int selection;
    private boolean indicator;
    private ImageLoader imageLoader;
    private int theme;
    /** A screen orientation (ActivityInfo); kept, a Dialog does not change it. */
    private int orientation;

    private ImageViewer(List<?> data) {
        this.data = data;
    }

    public static ImageViewer load(List<?> data) {
        return new ImageViewer(data);
    }

    public ImageViewer selection(int position) {
        this.selection = position;
        return this;
    }

    public ImageViewer indicator(boolean show) {
        this.indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewer theme(int theme) {
        this.theme = theme;
        return this;
    }

    public ImageViewer orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Shows a Dialog over the fragment's activity rather than opening the library's own viewer
     * activity, so there is no shared-element transition, and the placeholder and error drawables
     * passed to the loader are always null.
     */
    public void start(Fragment fragment) {
        Activity activity = fragment.requireActivity();
        Dialog dialog = new Dialog(activity, theme != 0 ? theme : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                if (imageLoader != null) imageLoader.loadImage(activity, imageView, data.get(position), null, null);
                container.addView(imageView, new ViewGroup.LayoutParams(-1, -1));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (indicator && data.size() > 1) {
            TextView tvIndicator = new TextView(activity);
            tvIndicator.setTextColor(Color.WHITE);
            tvIndicator.setTextSize(16);
            int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
            tvIndicator.setPadding(0, 0, 0, pad);
            root.addView(tvIndicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    tvIndicator.setText((position + 1) + "/" + data.size());
                }
            });
            tvIndicator.setText((selection + 1) + "/" + data.size());
        }
        pager.setCurrentItem(selection, false);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
