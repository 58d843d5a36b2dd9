/*
 * Opens the goods list from the mall's first popular tile as u1. It checks dog goods ordered by
 * sales, a price toggle that flips between cheapest and dearest first, and a keyword search
 * narrowing the list. The cart sheet must refuse to confirm until a model is chosen, and then
 * stores the chosen count.
 */
package com.evlavik.luckpets.ui.ec.goodslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The goods list, opened from the mall's popular tile and its search box. */
public class GoodsListFragmentTest extends AppTest {

    /** The goods names the list shows, top to bottom. */
    private List<String> names() {
        // Reads only rows currently laid out, so goods scrolled off screen are left out; child
        // views without tv_name are skipped.
        RecyclerView rv = (RecyclerView) app.find("rv_goods");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void goodsListSortsSearchesAndAddsToTheCart() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        app.tap("iv_popular_0");
        assertEquals("dog goods by sales", "[鸡肉干 100g, 金装成犬粮 鸡肉味, 牛肉磨牙棒]", names().subList(0, 3).toString());
        assertFalse("no cat goods", names().contains("全价成猫粮 三文鱼味"));
        // Each tap on rbtn_price flips the order: the first tap sorts ascending and the second
        // descending.
        app.tap("rbtn_price");
        assertEquals("cheapest first", "牛肉磨牙棒", names().get(0));
        app.tap("rbtn_price");
        assertEquals("dearest first", "金装成犬粮 鸡肉味", names().get(0));

        app.type("et_search", "粮");
        app.enter("et_search");
        assertEquals("[金装成犬粮 鸡肉味, 幼犬奶糕粮]", names().toString());

        app.item("rv_goods", 1, "iv_toShoppingCart");
        // Drops earlier toasts so the next assertion sees only the confirm refusal.
        app.takeToasts();
        app.tap("tv_confirm");
        assertEquals("a model must be picked first", "[请选择型号]", app.takeToasts().toString());
        app.tap("1.5kg");
        // Two taps raise the count from 1 to 3, which is the num stored for g2-1.
        app.tap("tv_plus");
        app.tap("tv_plus");
        app.tap("tv_confirm");
        JSONObject line = server.store.find("carts", "modelId", "g2-1");
        assertEquals("u1", line.getString("userId"));
        assertEquals(3, line.getIntValue("num"));
    }
}
