/* Stand-in for MultiPictureView (com.velnozo.multi_picture; no published artifact): a grid of square pictures,
   loaded through a static ImageLoader, with an "add" tile and delete badges when editable. */
package com.velnozo.multi_picture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout attributes, read by name (the app declares them): app:editable (boolean), app:max (integer, default 9),
 * app:span (integer, default 3). Without app:editable the grid is editable once an AddClickCallback is set.
 */
public class MultiPictureView extends ViewGroup {

    public interface ImageLoader {
        void loadImage(ImageView image, Uri uri);
    }

    public interface AddClickCallback {
        void onAddClick(View view);
    }

    public interface DeleteClickCallback {
        /** The picture at index has already been removed from the grid. */
        void onDeleted(View view, int index);
    }

    public interface ItemClickCallback {
        void onItemClicked(View view, int index, ArrayList<Uri> uris);
    }

    private static ImageLoader imageLoader;

    private final ArrayList<Uri> list = new ArrayList<>();
    private Boolean editable;
    private int max = 9;
    private int span = 3;
    private final int space;
    private AddClickCallback addClickCallback;
    private DeleteClickCallback deleteClickCallback;
    private ItemClickCallback itemClickCallback;

    public MultiPictureView(Context context) {
        this(context, null);
    }

    public MultiPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        space = dp(6);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "editable":
                    editable = attrs.getAttributeBooleanValue(i, false);
                    break;
                case "max":
                    max = attrs.getAttributeIntValue(i, max);
                    break;
                case "span":
                    span = Math.max(1, attrs.getAttributeIntValue(i, span));
                    break;
                default:
                    break;
            }
        }
    }

    /** Shared by every MultiPictureView. */
    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /** Shows a copy of the list. */
    public void setList(List<Uri> uris) {
        list.clear();
        if (uris != null) {
            list.addAll(uris);
        }
        rebuild();
    }

    public void setAddClickCallback(AddClickCallback callback) {
        this.addClickCallback = callback;
        rebuild();
    }

    public void setDeleteClickCallback(DeleteClickCallback callback) {
        this.deleteClickCallback = callback;
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    private boolean isEditable() {
        return editable != null ? editable : addClickCallback != null;
    }

    private void rebuild() {
        removeAllViews();
        boolean edit = isEditable();
        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClicked(v, index, new ArrayList<>(list));
                }
            });
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.loadImage(image, list.get(i));
            }
            if (edit) {
                TextView delete = tile("×", 0xCC000000, 14);
                delete.setOnClickListener(v -> {
                    list.remove(index);
                    rebuild();
                    if (deleteClickCallback != null) {
                        deleteClickCallback.onDeleted(v, index);
                    }
                });
                cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            }
            addView(cell);
        }
        if (edit && list.size() < max) {
            TextView add = tile("+", 0xFFEEEEEE, 32);
            add.setTextColor(Color.GRAY);
            add.setOnClickListener(v -> {
                if (addClickCallback != null) {
                    addClickCallback.onAddClick(v);
                }
            });
            addView(add);
        }
    }

    private TextView tile(String text, int color, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(textSizeSp);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackground(new ColorDrawable(color));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? span * dp(100) + (span - 1) * space + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + span - 1) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * space;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int x = getPaddingLeft() + (i % span) * (cell + space);
            int y = getPaddingTop() + (i / span) * (cell + space);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }

    private int cellSize(int width) {
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - (span - 1) * space) / span);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
