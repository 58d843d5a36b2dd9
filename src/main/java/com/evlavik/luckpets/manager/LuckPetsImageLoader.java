/*
 * Wraps Glide so screens can load an image into an ImageView with shared placeholder and error
 * drawables, at default size, at the source's own size, or center-cropped with rounded corners.
 * Each Fragment or Context overload returns without loading when its host or view is missing. It
 * also serves as the image viewer's ImageLoader: loadImage shows the image and adds a long-press
 * listener. After the user confirms, that listener copies the file Glide already cached into the
 * pictures folder on an io thread, asks the media scanner to index it, and reports the outcome
 * through showMsg, which moves the toast to the main thread.
 */
package com.evlavik.luckpets.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.king.image.imageviewer.loader.ImageLoader;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.GlobalConstants;
import com.evlavik.luckpets.ui.view.CenterCropRoundCornerTransform;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.common.FileUtils;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LuckPetsImageLoader implements ImageLoader {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static LuckPetsImageLoader instance;

    /**
     * Uses ic_error as both placeholder and error image and lets Glide size the decode to the
     * target view.
     */
    private RequestOptions defaultOptions = RequestOptions
            .placeholderOf(R.drawable.ic_error)
            .error(R.drawable.ic_error);

    /**
     * Same drawables, but override(Target.SIZE_ORIGINAL) makes Glide decode at the image's own
     * pixel size instead of scaling it down to the view.
     */
    private RequestOptions clearOptions = RequestOptions
            .placeholderOf(R.drawable.ic_error)
            .error(R.drawable.ic_error).override(Target.SIZE_ORIGINAL);

    public static LuckPetsImageLoader getInstance() {
        if (instance == null) {
            instance = new LuckPetsImageLoader();
        }
        return instance;
    }

    /**
     * 图片加载
     */
    public void loadImg(Fragment fragment, Object url, ImageView imageView) {
        // Glide.with(fragment) needs an attached fragment, so a fragment without an activity skips
        // the load, as does a missing view.
        if (fragment == null || fragment.getActivity() == null || imageView == null) {
            return;
        }
        // Binding the request to the fragment lets Glide pause and clear it with the fragment's
        // lifecycle.
        Glide.with(fragment)
                .load(url)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 图片加载（原始尺寸）
     */
    public void loadClearImg(Fragment fragment, Object url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || imageView == null) {
            return;
        }
        Glide.with(fragment)
                .load(url)
                .apply(clearOptions)
                .into(imageView);
    }

    /**
     * 图片加载
     */
    public void loadImg(Context context, Object url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 图片加载,圆角
     */
    public void loadRoundImg(Fragment fragment, Object url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null || imageView == null) {
            return;
        }
        // The 10 dp corner radius is converted to pixels; at a density of 3 it becomes 30 px. This
        // variant shows ic_loading while loading instead of ic_error.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(AutoSizeUtils.dp2px(fragment.getContext(), 10)))
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error);

        Glide.with(fragment)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片加载,圆角
     */
    public void loadRoundImg(Context context, Object url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // The Context variant uses a 4 dp radius, smaller than the fragment variant's 10 dp.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CenterCropRoundCornerTransform(AutoSizeUtils.dp2px(context, 4)))
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, Object objUrl, Drawable placeHolderDrawable, Drawable errorDrawable) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context)
                .load(objUrl)
                .apply(defaultOptions)
                .into(imageView);

        // long press offers to save the cached image to the gallery
        imageView.setOnLongClickListener(v -> {
            // The context must be an AppCompatActivity, because the cast runs when the long press
            // happens.
            DialogUtil.showConfirmlDialog((AppCompatActivity) context, "确定要保存图片吗？", () -> {
                // Moves the save onto an io thread, because the blocking get() below must stay off
                // the main thread.
                Observable.just(objUrl)
                        .observeOn(Schedulers.io())
                        .subscribe(item -> {
                    try {
                        // onlyRetrieveFromCache(true) succeeds only if the earlier load has
                        // already cached the file; otherwise get() throws and the catch reports
                        // 保存失败.
                        File src = Glide.with(context)
                                .asFile()
                                .apply(RequestOptions.priorityOf(Priority.HIGH)
                                        .onlyRetrieveFromCache(true))
                                .load(item).submit().get();
                        // Every copy gets a .jpg name built from the current milliseconds, so
                        // saves made at different moments do not overwrite each other.
                        File dest = FileUtils.copyFile(src, GlobalConstants.PATH_PICS, "luckpets_" + System.currentTimeMillis() + ".jpg");
                        if (dest != null) {
                            // The scan broadcast asks the system to index the new file so it
                            // appears in the gallery.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(dest);
                            intent.setData(uri);
                            context.sendBroadcast(intent);
                            showMsg("保存成功");
                        } else {
                            showMsg("保存失败");
                        }
                    } catch (Exception e) {
                        showMsg("保存失败");
                        e.printStackTrace();
                    }
                });
            });
            // Returns false, so the long click is reported as not consumed.
            return false;
        });
    }

    /**
     * Callable from any thread: observeOn(mainThread) delivers the toast on the main thread, which
     * is why the io-thread save uses it.
     */
    public void showMsg(String msg) {
        Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> ToastUtil.showToast(msg));
    }
}
