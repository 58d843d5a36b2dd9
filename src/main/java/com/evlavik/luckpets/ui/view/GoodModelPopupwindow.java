/*
 * Bottom sheet for picking a goods model and, optionally, a count. setData fills in the cover, the
 * price and one label per model, and clears any earlier pick. Tapping a label records its id,
 * shows that model's price and recolours the labels. 确定 passes the picked id and count to the
 * listener given to show, then closes the window. Without a picked model it only shows a toast.
 * models and the label views in llModels share one order: child i is drawn from models.get(i), and
 * refreshLabels depends on that.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsModelListBean;
import com.evlavik.luckpets.utils.ToastUtil;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择型号：cover, price, the goods' models as labels to pick one from, and (when isShowCount) a
 * count with - / +. Shown at the bottom of the window.
 */
public class GoodModelPopupwindow extends PopupWindow {

    private final Context context;
    private ImageView ivCover;
    private TextView tvPrice;
    private WarpLinearLayout llModels;
    private TextView tvCount;

    /**
     * Never null after setData; its order must match the label views, one per entry.
     */
    private List<GoodsModelListBean> models = new ArrayList<>();
    /**
     * null means nothing is picked, and then confirm is refused.
     */
    private String selectModelId;
    /**
     * Never goes below 1 through the buttons; the code sets no upper limit.
     */
    private int count = 1;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String modelId, int count);
    }

    /**
     * isShowCount false hides the count row (changing the model of a cart item); the listener
     * then always gets 1.
     */
    public GoodModelPopupwindow(Context context, boolean isShowCount) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_good_model, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        ivCover = view.findViewById(R.id.iv_cover);
        tvPrice = view.findViewById(R.id.tv_price);
        llModels = view.findViewById(R.id.ll_models);
        tvCount = view.findViewById(R.id.tv_count);
        view.findViewById(R.id.ll_count).setVisibility(isShowCount ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_minus).setOnClickListener(v -> {
            // At 1 the tap does nothing, so the count stays at least 1.
            if (count > 1) {
                count--;
                TypeSafer.text(tvCount, String.valueOf(count));
            }
        });
        view.findViewById(R.id.tv_plus).setOnClickListener(v -> {
            count++;
            TypeSafer.text(tvCount, String.valueOf(count));
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (selectModelId == null) {
                ToastUtil.showToast("请选择型号");
                return;
            }
            if (listener != null) {
                listener.onConfirm(selectModelId, count);
            }
            dismiss();
        });
    }

    /**
     * price is the text shown until a model is picked (null: none). selectModelId preselects a
     * model (null: none). The count starts again at 1.
     */
    public void setData(Object cover, String price, List<GoodsModelListBean> models, String selectModelId) {
        // A null list is treated as no models, so the loops below and refreshLabels see an empty
        // list.
        this.models = models == null ? new ArrayList<>() : models;
        // Cleared before any preselection, so a pick from an earlier setData does not carry over.
        this.selectModelId = null;
        count = 1;
        TypeSafer.text(tvCount, String.valueOf(count));
        TypeSafer.text(tvPrice, price);
        Glide.with(context)
                .load(cover)
                .placeholder(R.drawable.ic_loading)
                .error(R.drawable.ic_error)
                .into(ivCover);
        llModels.removeAllViews();
        // dp sizes are turned into pixels here because setPadding takes px.
        int padH = dp2px(12);
        int padV = dp2px(5);
        for (GoodsModelListBean model : this.models) {
            TextView label = new TextView(context);
            label.setText(model.getModelName());
            label.setTextSize(13);
            label.setPadding(padH, padV, padH, padV);
            // Each label's listener keeps its own model, so a tap picks that entry without looking
            // up an index.
            label.setOnClickListener(v -> selectModel(model));
            llModels.addView(label);
        }
        GoodsModelListBean preselected = null;
        // If several models share the id, the last one found is the one preselected.
        for (GoodsModelListBean model : this.models) {
            if (selectModelId != null && selectModelId.equals(model.getModelId())) {
                preselected = model;
            }
        }
        if (preselected != null) {
            // selectModel also replaces the price text passed in with the preselected model's
            // price.
            selectModel(preselected);
        } else {
            refreshLabels();
        }
    }

    private void selectModel(GoodsModelListBean model) {
        selectModelId = model.getModelId();
        TypeSafer.text(tvPrice, "¥" + model.getPrice());
        refreshLabels();
    }

    /**
     * The picked label is drawn in the accent colour, the others in grey.
     */
    private void refreshLabels() {
        for (int i = 0; i < llModels.getChildCount(); i++) {
            TextView label = (TextView) llModels.getChildAt(i);
            // Child i is matched with models.get(i), which holds because setData added exactly one
            // label per model in order.
            boolean selected = selectModelId != null && selectModelId.equals(models.get(i).getModelId());
            label.setSelected(selected);
            label.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            label.setBackgroundColor(selected ? Color.parseColor("#FF716A") : Color.parseColor("#F1F1F3"));
        }
    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 12dp gives 33.0 + 0.5, so 33,
        // and 5dp gives 13.75 + 0.5 = 14.25, so 14.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The listener receives the picked model id and the count when 确定 is tapped.
     */
    public void show(View anchor, OnConfirmListener listener) {
        this.listener = listener;
        // With no window token the anchor is not attached yet, so showing waits until a posted
        // runnable runs on its message queue.
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }
}
