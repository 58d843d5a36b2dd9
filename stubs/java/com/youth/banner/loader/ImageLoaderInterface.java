/* Stand-in for the Banner library (com.youth.banner.loader, 1.4 API): makes and fills the view of one page. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
