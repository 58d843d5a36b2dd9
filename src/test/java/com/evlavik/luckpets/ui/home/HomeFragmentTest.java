/*
 * Checks the home tab against the test server's seed data, using the count, rowText and top
 * helpers of ShopsTest. It covers the failed-location line, five shops, five hot goods, pet trades
 * newest first with free ones shown as 无偿, and a banner that opens one of two web pages. Further
 * tests check the shortcut icons and the login prompts of the invite and message icons when logged
 * out. For u1 they check the conversation list and the message badge, which follows the unread
 * count given to the observer.
 */
package com.evlavik.luckpets.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.RadioButton;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.conversation.ConversationListActivity;
import com.evlavik.luckpets.ui.conversation.IMUnReadMessageCountChangeObserver;
import com.evlavik.luckpets.ui.ec.ECFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.service.ShopsTest;
import com.evlavik.luckpets.ui.service.shoplist.ShopListFragment;
import com.evlavik.luckpets.ui.web.WebFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The home tab. */
public class HomeFragmentTest extends ShopsTest {

    @Test
    public void homeShowsTheServersBannersShopsGoodsAndPetTrades() {
        launchToMain();
        // AMap's location SDK, without key and network, reports a failure; the line says so
        assertEquals("定位失败，点击重新定位", app.text("tv_location"));
        assertEquals(5, count("rv_shop"));
        assertEquals("爱宠之家寄养中心", rowText("rv_shop", 0, R.id.tv_shopName));
        // only the hot goods, as the home page asks
        assertEquals(5, count("rv_goods"));
        assertEquals("金装成犬粮 鸡肉味", rowText("rv_goods", 0, R.id.tv_goodsName));
        assertEquals("89.0", rowText("rv_goods", 0, R.id.tv_price));
        // newest pet trades first; a free one shows 无偿
        assertEquals("泰迪", rowText("rv_pets", 0, R.id.tv_name));
        assertEquals("无偿", rowText("rv_pets", 0, R.id.tv_price));
        assertEquals("¥1800.0", rowText("rv_pets", 1, R.id.tv_price));

        // The banner may be on either page when tapped, so either link passes.
        app.tap("banner");
        assertTrue(top() instanceof WebFragment);
        List<String> links = Arrays.asList("https://www.app.example/activity/spring", server.store.url("/web/new-user.html"));
        String screen = app.screen();
        assertTrue(screen, links.stream().anyMatch(l -> screen.contains("url=" + l)));
    }

    @Test
    public void shortcutsOpenTheirPages() {
        launchToMain();
        app.tap("iv_wash");
        assertTrue(top() instanceof ShopListFragment);
        app.back();
        app.tap("iv_announce");
        // The announce shortcut only shows a toast.
        assertTrue(app.takeToasts().contains("敬请期待"));
        // tv_ec_more switches to the mall tab, checking its radio button, rather than opening a
        // new page.
        app.tap("tv_ec_more");
        assertTrue(((RadioButton) app.find("rbtn_ec")).isChecked());
        assertTrue(ECFragment.getInstance().isVisible());
    }

    @Test
    public void messageAndInviteAskForLoginWhenLoggedOut() {
        launchToMain();
        // When logged out, invite only shows a toast, while message opens the login page.
        app.tap("iv_invite");
        assertTrue(app.takeToasts().contains("请先登录"));
        app.tap("iv_message");
        assertTrue(top() instanceof LoginFragment);
    }

    @Test
    public void messageOpensTheConversationsAndTheBadgeFollowsTheUnreadCount() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_message");
        assertTrue(app.top() instanceof ConversationListActivity);
        app.back();

        ImageView remind = (ImageView) app.find("iv_remind");
        // The observer is called directly with a count; settle runs the badge update before the
        // drawable's source resource is read: 3 gives ic_news_1 and 0 gives ic_news.
        new IMUnReadMessageCountChangeObserver().onCountChanged(3);
        app.settle();
        assertEquals(R.drawable.ic_news_1, shadowOf(remind.getDrawable()).getCreatedFromResId());
        new IMUnReadMessageCountChangeObserver().onCountChanged(0);
        app.settle();
        assertEquals(R.drawable.ic_news, shadowOf(remind.getDrawable()).getCreatedFromResId());
    }
}
