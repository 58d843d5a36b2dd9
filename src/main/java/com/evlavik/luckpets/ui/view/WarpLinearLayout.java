/*
 * ViewGroup that flows its children left to right and wraps them onto new rows. onMeasure runs
 * through the rows to find the widest row and the total height; onLayout repeats the same wrapping
 * to place each child. Children in a row, and the rows themselves, are separated by spacing.
 * Children marked GONE take no space.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child doesn't fit.
 */
public class WarpLinearLayout extends ViewGroup {

    /**
     * Gap between children, horizontally and vertically (px).
     */
    private int spacing;

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Truncated to int, so 5dp is 15 px at density 3.
        spacing = (int) (5 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild measures against this layout's own specs minus its padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The rowWidth > 0 test keeps a row's first child in place even when it alone is wider
            // than maxWidth. With maxWidth 100 and spacing 5, children of 60 and 40 need 105, so
            // the 40 starts a new row.
            if (rowWidth > 0 && rowWidth + spacing + w > maxWidth) {
                usedHeight += rowHeight + spacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? spacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Adds the last row's height; earlier rows were added along with their trailing spacing.
        usedHeight += rowHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > left padding means the row already holds a child; because x includes the
            // trailing spacing, this matches the onMeasure test.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // Spacing follows every child, and a wrap resets x, which drops the trailing space.
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
