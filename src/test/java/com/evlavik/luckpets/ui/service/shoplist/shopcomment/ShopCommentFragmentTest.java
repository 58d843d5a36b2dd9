/*
 * Opens the first home-page shop's full comment list without logging in. It checks that the list
 * holds three comments with their text, date and author, and that the last row has two pictures.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopcomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.service.ShopsTest;

import org.junit.Test;

/** All comments of a shop. */
public class ShopCommentFragmentTest extends ShopsTest {

    @Test
    public void allCommentsNewestFirstWithTheirPictures() {
        openHomeShop(0);
        app.tap("tv_toAllComments");
        assertTrue(top() instanceof ShopCommentFragment);
        assertEquals(3, count("rv"));
        assertEquals("接送准时，下次还来", rowText("rv", 0, R.id.tv_content));
        assertEquals("2026-12-02 09:10:00", rowText("rv", 1, R.id.tv_date));
        assertEquals("小红", rowText("rv", 2, R.id.tv_name));
        // Pictures are counted as the child views of the row's ll_pics container.
        assertEquals(2, ((ViewGroup) row("rv", 2, R.id.ll_pics)).getChildCount());
    }
}
