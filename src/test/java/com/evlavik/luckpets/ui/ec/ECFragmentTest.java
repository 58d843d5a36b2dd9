/*
 * Checks the mall tab against the server's seeded catalogue: the two-page banner, the dog/cat
 * switch changing the category grid, the hot and cheap goods pages, and a popular tile opening a
 * filtered goods list. It then adds a chosen model to u1's cart. The second test runs logged out:
 * a banner opens its web page, and the cart icon only shows a login toast while the mall stays
 * visible.
 */
package com.evlavik.luckpets.ui.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.util.List;

/** The mall tab with its banner, dog / cat switch, category grid, popular tiles and goods pages. */
public class ECFragmentTest extends AppTest {

    @Test
    public void mallTabShowsTheServersGoodsAndAddsToTheCart() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_ec");
        // The banner's pager is its first child view, and its adapter count is the number of
        // banner pages.
        ViewPager banner = (ViewPager) ((ViewGroup) app.find("banner")).getChildAt(0);
        assertEquals("the two mall banners", 2, banner.getAdapter().getCount());
        assertTrue(app.shows("出行"));
        assertTrue("the hot page", app.shows("营养猫条 20支"));

        app.tap("tv_petType");
        assertEquals("猫咪", app.text("tv_petType"));
        assertTrue(app.shows("臭臭"));
        // After the switch to cats, the dog-only category 出行 leaves the grid.
        assertFalse(app.shows("出行"));

        app.tap("特价抢先");
        assertTrue("the cheap page", app.shows("豆腐猫砂 6L"));

        app.tap("iv_popular_2");
        assertTrue("the travel goods for dogs", app.shows("反光牵引绳"));
        assertFalse(app.shows("鸡肉干 100g"));
        app.back();

        app.tap("推荐爆款");
        // The cart icon of the first hot row opens the model picker; choosing 5kg makes the stored
        // line's model g1-2.
        app.item("rv", 0, "iv_toShoppingCart");
        app.tap("5kg");
        app.tap("tv_confirm");
        // The only toast expected is the success one.
        assertEquals("[成功]", app.takeToasts().toString());
        List<JSONObject> cart = server.store.where("carts", l -> "u1".equals(l.getString("userId")));
        assertEquals(1, cart.size());
        assertEquals("g1-2", cart.get(0).getString("modelId"));
    }

    @Test
    public void bannerOpensItsPageAndTheCartNeedsALogin() {
        launchToMain();
        app.tap("rbtn_ec");
        // Clicks the first page view inside the banner pager itself, not the banner container.
        app.click(((ViewGroup) ((ViewGroup) app.find("banner")).getChildAt(0)).getChildAt(0));
        assertTrue(app.screen().contains("WebView url=https://www.app.example/mall/sale"));
        app.back();
        app.tap("iv_toShoppingCart");
        assertEquals("[请先登录]", app.takeToasts().toString());
        assertTrue(ECFragment.getInstance().isVisible());
    }
}
