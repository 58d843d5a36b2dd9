package com.evlavik.luckpets.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lists: a gap of space px to the right of every item.
 */
public class SpacesHorizontalDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesHorizontalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = space;
    }
}
