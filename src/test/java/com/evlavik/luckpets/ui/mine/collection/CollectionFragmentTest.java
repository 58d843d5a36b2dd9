/*
 * As u1, opens the favourite shops from the mine tab and checks that another user's favourite is
 * absent. It opens the first shop's detail and comes back, then deletes that favourite through the
 * row's swipe menu. Finally it checks the screen, the toast and the collects left in server.store.
 */
package com.evlavik.luckpets.ui.mine.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;

/** Favourite shops, newest first; a row opens the shop, its swipe menu deletes it. */
public class CollectionFragmentTest extends MineTest {

    @Test
    public void favouritesOpenTheShopAndSwipeDelete() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_collection");
        assertOn(CollectionFragment.class);
        // The first row, the newest, is shop s4, which is deleted below.
        assertEquals("宠运通托运", app.text("tv_name"));
        assertTrue(app.shows("爱宠之家寄养中心"));
        assertFalse("another user's favourite", app.shows("萌宠美容会所"));

        app.item("rv", 0);
        assertOn(ShopDetailFragment.class);
        app.back();

        ((SwipeRecyclerView) app.find("rv")).smoothOpenRightMenu(0);
        app.settle();
        app.tap("删除");
        // Deletion is confirmed by a toast containing 成功.
        assertTrue(app.takeToasts().contains("成功"));
        assertFalse(app.shows("宠运通托运"));
        assertTrue(app.shows("爱宠之家寄养中心"));
        // u1's record for s4 is gone, while its other favourite remains.
        assertTrue(server.store.where("collects", r -> "u1".equals(r.getString("userId")) && "s4".equals(r.getString("shopId"))).isEmpty());
        assertEquals(1, server.store.where("collects", r -> "u1".equals(r.getString("userId"))).size());
    }
}
