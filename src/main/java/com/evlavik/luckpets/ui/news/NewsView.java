/*
 * Callback the news screen implements to receive banner images to show.
 */
package com.evlavik.luckpets.ui.news;

import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface NewsView extends BaseView {
    void showBanner(List<String> images);
}
