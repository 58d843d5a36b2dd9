/*
 * Checks a shop's detail page: its fields, the collect toggle, share, chat, call, map navigation,
 * a consignment shop's transport list and the refusals a logged-out user gets. The collected
 * helper reads collect state straight from the server's collects collection, so each toggle is
 * checked both on the server and through the icon's drawable resource. Map navigation depends on
 * which packages the Robolectric package manager reports as installed, so the test installs one
 * before it expects a route intent.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.service.ShopsTest;
import com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail.ConsignmentDetailFragment;

import org.junit.Test;

import java.util.Arrays;

/** A shop's detail page and what can be done there. */
public class ShopDetailFragmentTest extends ShopsTest {

    /**
     * Scans every stored collect record for one that matches both the user and the shop, and
     * returns false when none does, including when the collection is empty.
     */
    private boolean collected(String userId, String shopId) {
        for (Object o : server.store.list("collects")) {
            JSONObject r = (JSONObject) o;
            if (userId.equals(r.getString("userId")) && shopId.equals(r.getString("shopId"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void detailShowsTheShopAndCollectingToggles() {
        loginAs("u2");
        openHomeShop(0);
        assertEquals("爱宠之家寄养中心", app.text("tv_shopName"));
        assertEquals("独立寄养间，每日遛狗两次，实时视频查看爱宠", app.text("tv_shopDescription"));
        assertTrue(app.shows("24小时监控"));
        assertEquals("3条评价", app.text("tv_count"));
        // The shop has three comments but the detail page lists only 2, while tv_count gives the
        // full number.
        assertEquals(2, count("rv_comments"));
        assertEquals("大熊", rowText("rv_comments", 0, R.id.tv_name));
        assertEquals(3, count("rv_services"));
        assertEquals("¥80.00", rowText("rv_services", 1, R.id.tv_price));

        app.tap("iv_collection");
        assertTrue(collected("u2", "s1"));
        // shadowOf reports the resource a drawable was created from, which tells the red collected
        // icon from the plain one.
        assertEquals(R.drawable.ic_collection_shop_red, shadowOf(((ImageView) app.find("iv_collection")).getDrawable()).getCreatedFromResId());
        app.tap("iv_collection");
        assertFalse(collected("u2", "s1"));
        assertEquals(R.drawable.ic_collection_shop, shadowOf(((ImageView) app.find("iv_collection")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareChatCallAndNavigation() {
        loginAs("u1");
        openHomeShop(0);
        app.tap("iv_share");
        // The share window is an alert dialog showing the shop name, and back closes it before the
        // chat is opened.
        assertTrue(app.shows("爱宠之家寄养中心") && app.screen().contains("alertTitle"));
        app.back();
        app.tap("tv_chat");
        assertEquals("b1 爱宠之家寄养中心", openChat());
        app.tap("tv_call");
        app.tap("拨打电话");
        // Confirming the call fires a DIAL intent with the shop's phone number.
        assertEquals(Arrays.asList("android.intent.action.DIAL tel:0571-88880001"), app.takeIntents());

        app.tap("iv_shoplocation");
        app.tap("百度地图");
        // No map package is installed yet, so this choice only shows a toast.
        assertEquals(Arrays.asList("请先安装百度地图"), app.takeToasts());
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering this package name with the shadow package manager makes the app treat that
        // map app as installed.
        shadowOf(app.app.getPackageManager()).installPackage(gaode);
        app.tap("iv_shoplocation");
        app.tap("高德地图");
        String intent = app.takeIntents().get(0);
        // The route URI must carry the shop's coordinates as the destination latitude and
        // longitude.
        assertTrue(intent, intent.startsWith("android.intent.action.VIEW androidamap://route?") && intent.contains("dlat=30.2741&dlon=120.1312"));
    }

    @Test
    public void consignmentShopListsItsTransports() {
        loginAs("u1");
        launchToMain();
        app.tap("iv_consignment");
        app.item("rv", 0);
        // A consignment shop lists its transports in rv_services, here 2, and booking one of them
        // opens the consignment form.
        assertEquals(2, count("rv_services"));
        assertEquals("杭州-上海 专车托运", rowText("rv_services", 0, R.id.tv_name));
        assertEquals("¥880.00", rowText("rv_services", 1, R.id.tv_price));
        bookService(1);
        assertTrue(top() instanceof ConsignmentDetailFragment);
    }

    @Test
    public void loggedOutUserCanNeitherBookNorCollect() {
        openHomeShop(0);
        // Toasts from opening the page are cleared, so only the booking's toast is compared.
        app.takeToasts();
        bookService(0);
        assertEquals(Arrays.asList("请先登录"), app.takeToasts());
        // the server refuses to collect without a session (HTTP 401)
        app.tap("iv_collection");
        // The refused collect shows the generic server-error toast, stores no record and leaves
        // the page open.
        assertEquals(Arrays.asList("服务器异常，请稍后重试"), app.takeToasts());
        assertFalse(collected("u2", "s1"));
        assertTrue(top() instanceof ShopDetailFragment);
    }
}
