/*
 * Bottom popup for choosing one value per specification of a goods item. setData stores the
 * specification and entry lists, drops earlier picks, and builds two views in llSpecs for each
 * specification: a title TextView, then a WarpLinearLayout of clickable value labels. A label
 * click records its value in picks and calls refreshLabels, which recolours the labels and shows
 * the price of the entry findEntry matches. confirm needs a pick for every specification and a
 * matching entry before it passes that entry and goodsId to the listener given to show.
 * refreshLabels depends on the exact child order that setData creates.
 */
package com.evlavik.luckpets.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.utils.ToastUtil;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择规格 of a shop service: one value (sku) per specification (spu). The entry whose spuSkuList
 * matches the picked values is handed back with the goods id.
 */
public class GoodsSpecsWindow extends PopupWindow {

    /**
     * Used to create the specification views and to read the display density in dp2px.
     */
    private final Context context;
    private TextView tvName;
    private TextView tvPrice;
    private LinearLayout llSpecs;

    private String goodsId;
    /**
     * setData replaces a null list with an empty one, so the loops in refreshLabels, findEntry and
     * confirm never meet null.
     */
    private List<PetShopGoodsDetailBean.SpuListBean> spuList = new ArrayList<>();
    private List<PetShopGoodsDetailBean.EntryListBean> entryList = new ArrayList<>();
    /**
     * spuName → picked skuName
     */
    private final Map<String, String> picks = new HashMap<>();
    /**
     * Set by show; confirm skips the callback when it is null.
     */
    private OnSpecsSelectListener listener;

    public interface OnSpecsSelectListener {
        void onSpecsSelect(String goodsId, PetShopGoodsDetailBean.EntryListBean entry);
    }

    public GoodsSpecsWindow(Context context) {
        // The last argument makes the popup focusable; it spans the full width and takes its
        // content's height.
        super(LayoutInflater.from(context).inflate(R.layout.popup_goods_specs, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        // Tapping outside dismisses the popup; the transparent background leaves the layout's own
        // look in place.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        tvName = view.findViewById(R.id.tv_name);
        tvPrice = view.findViewById(R.id.tv_price);
        llSpecs = view.findViewById(R.id.ll_specs);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
    }

    public void setData(String goodsName, String goodsId, List<PetShopGoodsDetailBean.SpuListBean> spuList,
                        List<PetShopGoodsDetailBean.EntryListBean> entryList) {
        this.goodsId = goodsId;
        this.spuList = spuList == null ? new ArrayList<>() : spuList;
        this.entryList = entryList == null ? new ArrayList<>() : entryList;
        // Picks from a previously shown goods item are dropped so they can't match against the new
        // lists.
        picks.clear();
        TypeSafer.text(tvName, goodsName);
        // The price stays blank until a full set of picks matches an entry.
        TypeSafer.text(tvPrice, "");
        // Clearing first keeps the container at exactly two children per specification, which
        // refreshLabels indexes by.
        llSpecs.removeAllViews();
        // dp2px rounds to the nearest pixel: at density 3, 12dp is 36 px and 5dp is 15 px.
        int padH = dp2px(12);
        int padV = dp2px(5);
        for (PetShopGoodsDetailBean.SpuListBean spu : this.spuList) {
            TextView tvSpu = new TextView(context);
            tvSpu.setText(spu.getSpuName());
            tvSpu.setTextColor(Color.parseColor("#333333"));
            tvSpu.setTextSize(14);
            tvSpu.setPadding(0, dp2px(15), 0, dp2px(10));
            llSpecs.addView(tvSpu);
            WarpLinearLayout llSkus = new WarpLinearLayout(context);
            if (spu.getSkuList() != null) {
                for (PetShopGoodsDetailBean.SpuListBean.SkuListBean sku : spu.getSkuList()) {
                    TextView label = new TextView(context);
                    label.setText(sku.getSkuName());
                    label.setTextSize(13);
                    label.setPadding(padH, padV, padH, padV);
                    // A pick replaces any earlier pick under the same specification name; tapping
                    // the picked label again keeps it picked.
                    label.setOnClickListener(v -> {
                        picks.put(spu.getSpuName(), sku.getSkuName());
                        refreshLabels();
                    });
                    llSkus.addView(label);
                }
            }
            // Added even when getSkuList is null, so each title is always followed by exactly one
            // row.
            llSpecs.addView(llSkus);
        }
        // With no picks, every label is drawn unselected and the price usually stays blank.
        refreshLabels();
    }

    /**
     * Colours the picked value of each specification and shows the matching entry's price.
     */
    private void refreshLabels() {
        // Children alternate: spu name, then its row of sku labels.
        for (int i = 0; i < spuList.size(); i++) {
            // Null when nothing is picked for this specification, so no label compares equal
            // below.
            String picked = picks.get(spuList.get(i).getSpuName());
            // Rows sit at odd indexes: specification 0's row is child 1, and specification 2's row
            // is child 5.
            ViewGroup llSkus = (ViewGroup) llSpecs.getChildAt(i * 2 + 1);
            for (int j = 0; j < llSkus.getChildCount(); j++) {
                TextView label = (TextView) llSkus.getChildAt(j);
                boolean selected = label.getText().toString().equals(picked);
                label.setSelected(selected);
                label.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
                label.setBackgroundColor(selected ? Color.parseColor("#FF716A") : Color.parseColor("#F1F1F3"));
            }
        }
        // Recomputed after every click so the price always follows the current picks.
        PetShopGoodsDetailBean.EntryListBean entry = findEntry();
        TypeSafer.text(tvPrice, entry == null ? "" : "¥" + entry.getEntryPrice());
    }

    /**
     * The entry whose every spu/sku pair equals the picks, or null.
     */
    private PetShopGoodsDetailBean.EntryListBean findEntry() {
        // No entry is searched until every specification has a pick.
        if (picks.size() < spuList.size()) {
            return null;
        }
        for (PetShopGoodsDetailBean.EntryListBean entry : entryList) {
            List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> spuSkuList = entry.getSpuSkuList();
            // An entry must list exactly as many pairs as there are picks. With picks size→L and
            // colour→red, an entry listing only colour→red is skipped here.
            if (spuSkuList == null || spuSkuList.size() != picks.size()) {
                continue;
            }
            boolean match = true;
            for (PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean spuSku : spuSkuList) {
                String picked = picks.get(spuSku.getSpuName());
                // A pair that names an unpicked specification, or a different value, rules the
                // entry out.
                if (picked == null || !picked.equals(spuSku.getSkuName())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                // The first matching entry in list order wins.
                return entry;
            }
        }
        return null;
    }

    private void confirm() {
        // Specifications are checked in list order, so the toast names the first one still
        // unpicked.
        for (PetShopGoodsDetailBean.SpuListBean spu : spuList) {
            if (!picks.containsKey(spu.getSpuName())) {
                ToastUtil.showToast("请选择" + spu.getSpuName());
                return;
            }
        }
        PetShopGoodsDetailBean.EntryListBean entry = findEntry();
        if (entry == null) {
            // Every specification is picked, but no entry has this combination.
            ToastUtil.showToast("该规格暂不可选");
            return;
        }
        if (listener != null) {
            listener.onSpecsSelect(goodsId, entry);
        }
        // Reached only after a successful selection; a failed check leaves the window open with
        // its picks intact.
        dismiss();
    }

    private int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 1.5 is 7.5, which
        // becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The listener receives the goods id and the matching entry when 确定 is tapped.
     */
    public void show(View anchor, OnSpecsSelectListener listener) {
        this.listener = listener;
        // A null window token means the anchor is not attached yet; post delays showing until the
        // anchor's queue runs after attachment.
        if (anchor.getWindowToken() == null) {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        } else {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }
}
