/*
 * Opens the category browser from the second cell of the mall's category grid. It checks that the
 * browser starts on dogs, listing the selected root's branches plus a 全部 entry, and that choosing
 * another first-level root replaces those branches. Switching to cats keeps the same root slot,
 * and a branch then opens only its own goods.
 */
package com.evlavik.luckpets.ui.ec.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;

import org.junit.Test;

/** The two-level category browser, opened from the mall's category grid. */
public class CategoryFragmentTest extends AppTest {

    @Test
    public void categoriesShowTheServersBranchesAndOpenTheirGoods() {
        launchToMain();
        app.tap("rbtn_ec");
        app.item("rv_category", 1);
        assertEquals("狗狗", app.text("tv_petType"));
        assertTrue(app.shows("肉干"));
        assertTrue(app.shows("磨牙棒"));
        assertTrue("the entry for the whole root", app.shows("全部"));

        app.item("rv_one", 0);
        assertTrue(app.shows("幼犬粮"));
        assertFalse(app.shows("肉干"));

        app.tap("tv_petType");
        assertEquals("猫咪", app.text("tv_petType"));
        assertTrue("the same slot for cats", app.shows("成猫粮"));

        app.tap("成猫粮");
        assertTrue(app.shows("全价成猫粮 三文鱼味"));
        assertFalse("only the branch's goods", app.shows("幼猫奶糕粮"));
    }
}
