/* Stand-in for ImageViewer's ImageLoader (com.king.image.imageviewer.loader): loads one picture into a page. */
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data, Drawable placeholderDrawable, Drawable errorDrawable);
}
