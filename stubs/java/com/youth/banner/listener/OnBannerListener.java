/* Stand-in for the Banner library (com.youth.banner.listener, 1.4 API). */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
