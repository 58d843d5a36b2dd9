/*
 * Tests the pet-trade pages against the test server's trade records. It covers the home banner and
 * its three rows, the full lists behind the more links and their paging, the trade detail with its
 * chat and dial actions, and the seller's shop. The helpers read a list's adapter data and shown
 * text and tell which fragment is on top. Each test waits with settleUntil for network loads
 * before it asserts.
 */
package com.evlavik.luckpets.ui.pettrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeListBean;
import com.evlavik.luckpets.ui.conversation.ConversationActivity;
import com.evlavik.luckpets.ui.pettrade.pettradedetail.PetTradeDetailFragment;
import com.evlavik.luckpets.ui.pettrade.pettradelist.PetTradeListFragment;
import com.evlavik.luckpets.ui.pettrade.pettradeshop.PetTradeShopFragment;
import com.youth.banner.Banner;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pet-trade home, full lists, trade detail and the seller's shop. */
public class PetTradeFragmentTest extends AppTest {

    /** Opens the pet-trade home from the Home tab's entry and waits for its rows. */
    private void openPetTrade() {
        launchToMain();
        app.tap("iv_sell");
        // Waits both for the list to be shown and for its adapter to hold rows, since the view
        // exists before the load finishes.
        settleUntil(() -> app.shows("rv_onSalesList") && data("rv_onSalesList").size() > 0);
    }

    private List<?> data(String list) {
        // Returns the adapter's full data, which can hold more entries than the rows laid out on
        // screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.find(list)).getAdapter()).getData();
    }

    /** The text of view textId in each shown row of the list. */
    private List<String> column(String list, int textId) {
        RecyclerView rv = (RecyclerView) app.find(list);
        List<String> out = new ArrayList<>();
        // Only attached child views are visited, so rows scrolled off screen are missed, and rows
        // without the view are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(textId);
            if (tv != null) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    /** Whether the page is the one on top of the main activity. */
    private boolean on(Class<?> page) {
        List<Fragment> pages = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list counts as the top page; an empty list matches
        // nothing.
        return !pages.isEmpty() && page.isInstance(pages.get(pages.size() - 1));
    }

    @Test
    public void homeShowsTheBannerAndTheNewAdoptionAndOnSaleRows() {
        openPetTrade();
        Banner banner = (Banner) app.find("banner");
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The banner's pager adapter must hold two pages.
        assertEquals(2, pager.getAdapter().getCount());
        // newest five on sale, the free adoptions, the priced ones; the sold trade t7 is in none
        assertEquals(5, data("rv_newPushlishList").size());
        // Only the first three names are compared, although the row holds five.
        assertEquals(Arrays.asList("泰迪", "柯基", "金毛寻回犬"), column("rv_newPushlishList", R.id.tv_name).subList(0, 3));
        assertEquals(Arrays.asList("泰迪", "布偶猫"), column("rv_freeList", R.id.tv_name));
        assertEquals(Arrays.asList("无偿", "无偿"), column("rv_freeList", R.id.tv_price));
        assertEquals(4, data("rv_onSalesList").size());
        // The first on-sale price shows one fraction digit after the yuan sign.
        assertEquals("¥1800.0", column("rv_onSalesList", R.id.tv_price).get(0));

        // Clicking the first banner page opens a web view at the trade guide URL, found in the
        // screen dump.
        app.click(pager.getChildAt(0));
        String screen = app.screen();
        assertTrue(screen, screen.contains("WebView url=" + server.store.url("/page/trade-guide.html")));
    }

    @Test
    public void moreLinksListTheTradesOfTheirRow() {
        openPetTrade();
        app.tap("tv_freeListMore");
        // The test waits for both the page switch and its first load, because the list fragment
        // fetches after it opens.
        settleUntil(() -> on(PetTradeListFragment.class) && data("rv").size() > 0);
        assertEquals(Arrays.asList("泰迪", "布偶猫"), column("rv", R.id.tv_name));
        assertEquals(Arrays.asList("浙江省 杭州市", "浙江省 杭州市"), column("rv", R.id.tv_place));

        app.back();
        // Names are read from the home row before leaving it, so the full list's order can be
        // compared against them.
        List<String> onSale = column("rv_onSalesList", R.id.tv_name);
        app.tap("tv_onSalesListMore");
        settleUntil(() -> on(PetTradeListFragment.class) && data("rv").size() > 0);
        for (Object o : data("rv")) {
            // Type 1 marks a trade for sale.
            assertEquals("trades for sale only", 1, ((PetTradeListBean.RecordsBean) o).getPetTradeType());
        }
        assertEquals("as the 线上销售 row, newest first", onSale, column("rv", R.id.tv_name));
    }

    @Test
    public void theListLoadsTheNextPageAtItsEnd() {
        // Eleven copies of trade t4 with new ids and later creation times are added, so the two
        // free trades become 13.
        JSONObject model = server.store.find("petTrades", "petTradeId", "t4");
        for (int i = 0; i < 11; i++) {
            JSONObject t = (JSONObject) model.clone();
            t.put("petTradeId", "tx" + i);
            t.put("createTime", "2026-11-" + (10 + i) + " 10:00:00");
            server.store.list("petTrades").add(t);
        }
        openPetTrade();
        app.tap("tv_freeListMore");
        settleUntil(() -> on(PetTradeListFragment.class) && data("rv").size() > 0);
        // The first page holds 10. Scrolling to index 9, the last loaded row, fetches the
        // remaining 3, for 13 in all.
        assertEquals(10, data("rv").size());
        RecyclerView rv = (RecyclerView) app.find("rv");
        app.scrollTo(rv, 9);
        settleUntil(() -> data("rv").size() == 13);
        assertEquals(13, data("rv").size());
    }

    @Test
    public void detailShowsTheTradeAndChatsWithTheSeller() {
        loginAs("u1");
        openPetTrade();
        // Row 1 of the free row is the second free trade.
        app.item("rv_freeList", 1);
        settleUntil(() -> on(PetTradeDetailFragment.class) && app.text("tv_breed").length() > 0);
        assertEquals("布偶猫", app.text("tv_breed"));
        assertEquals("无偿", app.text("tv_price"));
        assertEquals("2025-05-06", app.text("tv_petBirthday"));
        assertEquals("母", app.text("tv_petGender"));
        assertEquals("是", app.text("tv_petSterilized"));
        assertEquals("3针", app.text("tv_petVaccine"));
        // The picture counter reads as the current picture over the total.
        assertEquals("1/2", app.text("tv_picCounts"));
        assertEquals("爱宠之家寄养中心", app.text("tv_shopName"));

        app.tap("tv_chat");
        // The chat that opens names the seller's id and the same shop shown on the detail.
        assertEquals("b1 爱宠之家寄养中心", openChat());
        app.tap("tv_phone");
        app.tap("拨打电话");
        // Choosing to call in the phone sheet fires a dial intent with the shop's number.
        assertTrue(app.takeIntents().contains("android.intent.action.DIAL tel:0571-88880001"));
    }

    @Test
    public void chatWithTheSellerNeedsLogin() {
        openPetTrade();
        app.item("rv_onSalesList", 0);
        settleUntil(() -> on(PetTradeDetailFragment.class) && app.text("tv_breed").length() > 0);
        assertEquals("¥1800.0", app.text("tv_price"));
        // Earlier toasts and intents are drained, so the toast list compared next holds only what
        // the chat tap produced.
        app.takeToasts();
        app.takeIntents();
        app.tap("tv_chat");
        assertEquals(Arrays.asList("请先登录"), app.takeToasts());
        assertFalse(app.top() instanceof ConversationActivity);
    }

    @Test
    public void aTradeGoneBeforeItsDetailLoadsLeavesTheShopRowAndChatIdle() {
        loginAs("u1");
        openPetTrade();
        // Trades are removed after the home has loaded, so the detail load finds nothing. The shop
        // row and chat taps must then do nothing and leave the detail page on top.
        server.store.list("petTrades").clear();
        app.item("rv_freeList", 1);
        app.tap("rl_shopInfo");
        app.tap("tv_chat");
        assertTrue(on(PetTradeDetailFragment.class));
        assertFalse(app.top() instanceof ConversationActivity);
    }

    @Test
    public void sellerShopListsItsTradesOnSale() {
        loginAs("u1");
        openPetTrade();
        app.item("rv_freeList", 1);
        settleUntil(() -> on(PetTradeDetailFragment.class) && app.text("tv_shopName").length() > 0);
        app.tap("rl_shopInfo");
        settleUntil(() -> on(PetTradeShopFragment.class) && data("rv").size() > 0);
        assertEquals("爱宠之家寄养中心", app.text("tv_shopName"));
        // s1's trades newest first, without the sold one
        assertEquals(Arrays.asList("金毛寻回犬", "英国短毛猫", "布偶猫"), column("rv", R.id.tv_name));
        // Prices line up with the names, and the free trade shows the no-charge label instead of a
        // price.
        assertEquals(Arrays.asList("¥3500.0", "¥2800.0", "无偿"), column("rv", R.id.tv_price));

        app.tap("tv_chat");
        assertEquals("b1 爱宠之家寄养中心", openChat());
        // Tapping the first shop row opens that trade's detail, which is checked by its breed and
        // price.
        app.item("rv", 0);
        settleUntil(() -> on(PetTradeDetailFragment.class) && "金毛寻回犬".equals(app.text("tv_breed")));
        assertEquals("¥3500.0", app.text("tv_price"));
    }
}
