package com.evlavik.luckpets.ui.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;

/**
 * What the tests of the service orders share: the lists opened from the "mine" tab by u2, whose
 * shops moved some orders on, and the tab page in front (the pager keeps its neighbours shown).
 */
public abstract class ServiceOrdersTest extends MineTest {

    /** u2 opens the order list behind the "mine" tab's entry (tv_foster_order, tv_other_order, tv_consignment_order). */
    protected void openOrders(String entry) {
        loginAs("u2");
        openMineTab();
        app.tap(entry);
    }

    protected JSONObject order(String collection, String orderId) {
        return server.store.find(collection, "orderId", orderId);
    }

    protected int status(String collection, String orderId) {
        return order(collection, orderId).getIntValue("orderStatus");
    }

    /** The view of the pager's page in front, on the page on top. */
    protected View currentPage() {
        for (Fragment f : topPage().getChildFragmentManager().getFragments()) {
            if (f.isMenuVisible() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page in front:\n" + app.screen());
    }

    /** The order list of the tab in front. */
    protected RecyclerView list() {
        return currentPage().findViewById(R.id.rv);
    }

    protected int rows() {
        return ((BaseQuickAdapter<?, ?>) list().getAdapter()).getData().size();
    }

    /** The view with this id in row n of the list in front, scrolled into view. */
    protected View row(int n, int id) {
        RecyclerView rv = list();
        app.scrollTo(rv, n);
        app.settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
        if (holder == null) {
            throw new AssertionError("no row " + n + ":\n" + app.screen());
        }
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    protected String rowText(int n, int id) {
        return ((TextView) row(n, id)).getText().toString();
    }

    protected boolean rowShows(int n, int id) {
        View v = row(n, id);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** Taps the view with this id in row n, or the row itself for id 0. */
    protected void tapInRow(int n, int id) {
        app.click(row(n, id));
    }

    /** Opens the first refunded order of the list behind entry and deletes it from its detail's menu. */
    protected void deleteFirstRefundedFromItsDetail(String entry) {
        openOrders(entry);
        app.tap("已退款");
        tapInRow(0, 0);
        assertEquals("已退款", app.text("tv_state"));
        app.tap("iv_mainRight");
        app.tap("删除订单");
        app.tap("确定");
    }
}
