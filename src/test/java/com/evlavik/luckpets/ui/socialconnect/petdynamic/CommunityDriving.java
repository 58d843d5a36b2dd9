package com.evlavik.luckpets.ui.socialconnect.petdynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.R;

import java.util.List;

/**
 * Drives the community's dynamics the way a user reaches them: Community tab, the "dynamic" radio,
 * then PetDynamicFragment's pager (推荐 / 关注 / 我的). Rows of a list are found by a text they show.
 */
public abstract class CommunityDriving extends AppTest {

    /** From the start to the dynamics pager (the 推荐 page shows); forgets the toasts shown so far. */
    protected void openDynamics() {
        launchToMain();
        app.tap("rbtn_community");
        app.tap("rbtn_dynamic");
        app.takeToasts();
    }

    /** The list of the pager's page (0 推荐, 1 关注, 2 我的). */
    protected RecyclerView page(int index) {
        for (Fragment f : PetDynamicFragment.getInstance().getChildFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().endsWith(":" + index)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("page " + index + " is not loaded");
    }

    /** The shown list with the id rv of the top page (a pushed screen). */
    protected RecyclerView list() {
        return (RecyclerView) app.find("rv");
    }

    /** The row of the list that shows the text, scrolled into view; null when none does. */
    protected View rowOrNull(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            app.scrollTo(rv, i);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.isShown() && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    protected View row(RecyclerView rv, String text) {
        View row = rowOrNull(rv, text);
        if (row == null) {
            throw new AssertionError("no row shows \"" + text + "\":\n" + app.screen());
        }
        return row;
    }

    /** Taps the view with the id inside the row. */
    protected void tapIn(View row, int id) {
        app.click(row.findViewById(id));
    }

    protected String textIn(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stored records of the collection whose two fields hold the two values. */
    protected List<JSONObject> stored(String collection, String k1, String v1, String k2, String v2) {
        return server.store.where(collection, r -> v1.equals(r.getString(k1)) && v2.equals(r.getString(k2)));
    }
}
