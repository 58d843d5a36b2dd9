/*
 * Item decoration adding a fixed bottom gap of space pixels under each item of a RecyclerView.
 */
package com.evlavik.luckpets.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lists: a gap of space px below every item.
 */
public class SpacesVerticalDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesVerticalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applied to the last item too, so the list ends with one trailing gap.
        outRect.bottom = space;
    }
}
