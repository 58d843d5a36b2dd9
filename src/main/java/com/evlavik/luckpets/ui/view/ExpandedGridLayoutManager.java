package com.evlavik.luckpets.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid inside a scrolling page: the page scrolls, the grid doesn't.
 */
public class ExpandedGridLayoutManager extends GridLayoutManager {

    public ExpandedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
