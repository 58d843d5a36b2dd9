package com.evlavik.luckpets.ui.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

/** Base of the shop and booking tests: the page on top, and views inside list rows. */
public abstract class ShopsTest extends AppTest {

    protected SupportFragment top() {
        return ((SupportActivity) app.top()).getTopFragment();
    }

    protected RecyclerView list(String id) {
        return (RecyclerView) app.find(id);
    }

    /** The view with this id in row n of the list, scrolled into view. */
    protected View row(String list, int n, int id) {
        RecyclerView rv = list(list);
        app.scrollTo(rv, n);
        app.settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
        if (holder == null) {
            throw new AssertionError(list + " has no row " + n + ":\n" + app.screen());
        }
        return holder.itemView.findViewById(id);
    }

    protected String rowText(String list, int n, int id) {
        return ((TextView) row(list, n, id)).getText().toString();
    }

    protected void tapInRow(String list, int n, int id) {
        app.click(row(list, n, id));
    }

    /** Items in the list's adapter. */
    protected int count(String list) {
        return list(list).getAdapter().getItemCount();
    }

    /** Home page → the shop in row n of the recommended shops → its detail page. */
    protected void openHomeShop(int n) {
        launchToMain();
        app.item("rv_shop", n);
        app.takeToasts();
    }

    /** The shop detail's services: the "预约" of service row n. */
    protected void bookService(int n) {
        tapInRow("rv_services", n, com.evlavik.luckpets.R.id.tv_submit);
    }

    protected JSONObject lastOrder(String collection) {
        return (JSONObject) server.store.list(collection).get(server.store.list(collection).size() - 1);
    }
}
