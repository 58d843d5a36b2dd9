package com.evlavik.luckpets.ui.service.shoplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.service.ShopsTest;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;

import org.junit.Test;

/** The shop list of one service, sorted and paged by the server. */
public class ShopListFragmentTest extends ShopsTest {

    @Test
    public void washShopsSortAndLoadTheNextPage() {
        launchToMain();
        app.tap("iv_wash");
        // 11 shops offer washing: a page of 10, in the server's order
        assertEquals(10, count("rv"));
        assertEquals("爱宠之家寄养中心", rowText("rv", 0, R.id.tv_name));

        app.tap("rbtn_sale");
        assertEquals("月销 128单", rowText("rv", 0, R.id.tv_count));
        assertEquals("小狗当家", rowText("rv", 1, R.id.tv_name));
        // scrolling to the last row asks for page 2, which holds the last shop
        row("rv", 9, R.id.tv_name);
        assertEquals(11, count("rv"));
        assertEquals("月销 19单", rowText("rv", 10, R.id.tv_count));

        app.tap("rbtn_score");
        assertEquals(10, count("rv"));
        assertEquals("4.8", rowText("rv", 0, R.id.tv_score));
        assertEquals("喵星人美容室", rowText("rv", 1, R.id.tv_name));

        app.item("rv", 1);
        assertTrue(top() instanceof ShopDetailFragment);
        assertEquals("喵星人美容室", app.text("tv_shopName"));
    }

    @Test
    public void consignmentListHoldsOnlyConsignmentShops() {
        launchToMain();
        app.tap("iv_consignment");
        assertEquals(2, count("rv"));
        assertEquals("宠运通托运", rowText("rv", 0, R.id.tv_name));
        assertEquals("安心宠物托运", rowText("rv", 1, R.id.tv_name));
    }
}
