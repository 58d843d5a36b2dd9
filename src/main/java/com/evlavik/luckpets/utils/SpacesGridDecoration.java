package com.evlavik.luckpets.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grids: half of space px on every side of each item, so neighbours end up space px apart.
 */
public class SpacesGridDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
