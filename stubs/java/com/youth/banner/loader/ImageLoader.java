/* Stand-in for the Banner library (com.youth.banner.loader, 1.4 API): the base of the app's banner loaders,
   which implement displayImage (for example with Glide). */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
