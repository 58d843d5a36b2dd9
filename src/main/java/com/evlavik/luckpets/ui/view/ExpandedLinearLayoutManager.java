package com.evlavik.luckpets.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list inside a scrolling page: the page scrolls, the list doesn't.
 */
public class ExpandedLinearLayoutManager extends LinearLayoutManager {

    public ExpandedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
