/*
 * Rating bar of five stars drawn from one cached Path. onSizeChanged sets the star size to the
 * smaller of the height and each star's share of the width, then rebuilds the path. onDraw paints
 * every star grey, then clips each one and paints gold over the fraction of it that starMark
 * covers. With editing enabled, down and move events map the touch x to a whole mark from 1 to 5,
 * store it through setStarMark, and notify the listener when it changes.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5; a fractional mark fills part of a star. When editing is
 * enabled, touching a star sets the mark to that star's number.
 */
public class StarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint goldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint greyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    /**
     * Kept within 0..5 by setStarMark; 3.5 fills three stars and half of the fourth.
     */
    private float starMark;
    private boolean enableEdit;
    private OnStarChangeListener onStarChangeListener;

    /**
     * Size used when the height is wrap_content, and the gap between stars (px).
     */
    private final int defaultStarSize;
    private final int starGap;
    /**
     * Set in onSizeChanged; until then it is 0, which makes onDraw and onTouchEvent do nothing.
     */
    private int starSize;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Both values are truncated to int: at density 2 the default star is 28 px and the gap is
        // 8 px.
        defaultStarSize = (int) (14 * density);
        starGap = (int) (4 * density);
        goldPaint.setColor(Color.parseColor("#FFB400"));
        greyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStarMark(float mark) {
        // Clamped to the star range, so 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setEnableEdit(boolean enableEdit) {
        // Needs no redraw, because only touch handling reads this flag.
        this.enableEdit = enableEdit;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = defaultStarSize;
        // Only an exact height sets the star size; for wrap_content and other modes the default
        // size is used.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            size = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }
        // At size 28 with gap 8 and no padding, the width is 5*28 + 4*8 = 172 px and the height is
        // 28.
        int width = STAR_COUNT * size + (STAR_COUNT - 1) * starGap + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        // resolveSize caps each value at an AT_MOST limit and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int byHeight = h - getPaddingTop() - getPaddingBottom();
        // With w 200, gap 8 and no padding, each star gets (200-32)/5 = 33; with h 28, starSize
        // becomes 28.
        int byWidth = (w - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * starGap) / STAR_COUNT;
        // Padding larger than the view makes these values negative, hence the floor of 0.
        starSize = Math.max(0, Math.min(byHeight, byWidth));
        buildStarPath(starSize);
    }

    /**
     * A five-pointed star filling a size x size square at the origin.
     */
    private void buildStarPath(float size) {
        starPath.reset();
        float cx = size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        // Inner vertices at 0.4 of the outer radius give the star its concave points.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting straight up at -90 and alternating between
            // outer and inner radius.
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starSize <= 0) {
            return;
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars are placed starSize + starGap apart, starting at the left padding, and
            // top-aligned.
            float left = getPaddingLeft() + i * (starSize + starGap);
            float top = getPaddingTop();
            // save and restore undo both the translate and the clip, so the next star starts
            // unclipped at the origin.
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(starPath, greyPaint);
            // The fraction of star i covered: mark 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                // The clip is in translated coordinates, so only the left part of this star turns
                // gold.
                canvas.clipRect(0, 0, starSize * fill, starSize);
                canvas.drawPath(starPath, goldPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableEdit || starSize <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float x = event.getX() - getPaddingLeft();
                // With star 28 and gap 8, x = 40 gives 40/36 = 1, so mark 2; a touch in a gap
                // counts for the star to its left. Negative x truncates toward 0, giving mark 1.
                int mark = (int) (x / (starSize + starGap)) + 1;
                mark = Math.max(1, Math.min(STAR_COUNT, mark));
                // Because the listener fires only on change, dragging within one star sends a
                // single callback.
                if (mark != starMark) {
                    setStarMark(mark);
                    if (onStarChangeListener != null) {
                        onStarChangeListener.onStarChange(starMark);
                    }
                }
                // Consuming DOWN keeps the following MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // The touch is consumed here, so performClick is called to keep click handling and
                // accessibility working.
                performClick();
                return true;
            default:
                return true;
        }
    }
}
