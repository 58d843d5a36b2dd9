/*
 * Checks a service's detail page, reached by booking a shop's service, and its spec dialog. The
 * first test reads the page's fields and switches the pager between the pictures page and the
 * notice page by tapping their titles. The second test shows that the booking form opens only once
 * every spec group has a value, and that the chosen spec and its price carry over to the form.
 */
package com.evlavik.luckpets.ui.service.servicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.service.ShopsTest;
import com.evlavik.luckpets.ui.service.otherservice.otherdetail.OtherDetailFragment;

import org.junit.Test;

import java.util.Arrays;

/** A service's detail with its pictures page and its appointment-notice page. */
public class ServiceDetailFragmentTest extends ShopsTest {

    @Test
    public void serviceDetailAndItsTwoPages() {
        loginAs("u1");
        openHomeShop(0);
        bookService(0);
        assertTrue(top() instanceof ServiceDetailFragment);
        assertEquals("猫咪标准寄养", app.text("tv_serviceName"));
        assertEquals("¥50.00", app.text("tv_price"));
        assertEquals("已售230", app.text("tv_sales"));
        assertEquals("爱宠之家寄养中心", app.text("tv_shopName"));
        assertEquals("每天2次", rowText("rv_goodsDetails", 1, R.id.tv_serviceCount));
        // the pictures page lists the service's pictures
        assertEquals(2, count("rv"));
        ViewPager pages = (ViewPager) app.find("vp");
        app.tap("预约须知");
        // Tapping a page title moves the ViewPager to that page: the notice is page 1 and the
        // pictures are page 0.
        assertEquals(1, pages.getCurrentItem());
        app.tap("图文详情");
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void specsMustAllBePickedBeforeBooking() {
        loginAs("u1");
        openHomeShop(1);
        bookService(0);
        app.tap("tv_buyNow");
        app.tap("小型");
        app.tap("tv_confirm");
        // Only the size is picked, so confirm is refused with a toast naming the missing
        // hair-length group.
        assertEquals(Arrays.asList("请选择毛长"), app.takeToasts());
        app.tap("长毛");
        // With 小型 and 长毛 picked, the dialog shows 188.00, the price the form then repeats.
        assertEquals("¥188.00", app.text("tv_price"));
        app.tap("tv_confirm");
        assertTrue(top() instanceof OtherDetailFragment);
        // Row 1 of the form's spec list holds the value chosen in the second group.
        assertEquals("长毛", rowText("rv_specs", 1, R.id.tv_specsValue));
        assertEquals("¥188.0", app.text("tv_servicePrice"));
    }
}
