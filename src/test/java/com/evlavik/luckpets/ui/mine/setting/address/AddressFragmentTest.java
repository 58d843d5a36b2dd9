/*
 * Exercises the address book as user u1. The tests cover the list with the default entry first and
 * other users' entries hidden, picking an entry from the order confirmation page so that page
 * shows it, and adding, editing and deleting entries against the test server's store. Each test
 * starts from a login, so the store's starting addresses decide which rows appear and in what
 * order.
 */
package com.evlavik.luckpets.ui.mine.setting.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.ec.orderconfirm.OrderConfirmFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.MineFragment;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.setting.address.editaddress.EditAddressFragment;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;

/** The address book (managing, and picking one for an order) and its edit page. */
public class AddressFragmentTest extends MineTest {

    /**
     * Path used by the management tests: log in, open settings, then the address row; the final
     * check ensures the address page is on top before any row is read.
     */
    private void openAddresses() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_setting");
        app.tap("rl_toAddress");
        assertOn(AddressFragment.class);
    }

    @Test
    public void addressBookListsTheUsersAddressesDefaultFirst() {
        openAddresses();
        assertEquals("我的地址", app.text("tvMainTitle"));
        assertEquals("小明", app.text("tv_name"));
        assertEquals("浙江省 杭州市 西湖区 文三路100号1幢", app.text("tv_address"));
        assertTrue(app.shows("iv_default"));
        assertTrue(app.shows("上海市 上海市 浦东新区 世纪大道8号"));
        // Entries belonging to other users must be filtered out by the server's list for u1.
        assertFalse("another user's address", app.shows("小红"));
        // Row 1 is the second entry; in management mode tapping a row's body opens the edit page
        // filled with that entry.
        app.item("rv", 1);
        assertOn(EditAddressFragment.class);
        assertEquals("小明妈妈", app.text("et_name"));
    }

    /** The order confirmation (a mall page) picks its address here: the tapped one goes back to it. */
    @Test
    public void pickingAnAddressHandsItToTheOrder() {
        // The confirmation page is started directly as a sibling of the main fragment with an
        // empty item list, so no mall flow has to be driven first.
        loginAs("u1");
        openMineTab();
        ((MainFragment) MineFragment.getInstance().getParentFragment())
                .startBrotherFragment(new OrderConfirmFragment("s1", new ArrayList<>(), new BigDecimal("10")));
        // settle lets the page load its default address before the name is read.
        app.settle();
        assertEquals("小明", app.text("tv_name"));
        app.tap("rl_address");
        assertOn(AddressFragment.class);
        // When the book is opened from the order page, tapping a row returns to that page with the
        // chosen entry instead of opening the editor.
        app.item("rv", 1);
        assertOn(OrderConfirmFragment.class);
        assertEquals("小明妈妈", app.text("tv_name"));
        assertEquals("上海市 上海市 浦东新区 世纪大道8号", app.text("tv_address"));
    }

    @Test
    public void addEditAndDeleteAddresses() {
        openAddresses();
        app.tap("tv_mainRight");
        assertEquals("添加地址", app.text("tvMainTitle"));
        // Only the mobile is filled at first, so each save attempt fails on the next empty field:
        // first the name, then the region.
        app.type("et_mobile", "13700000003");
        app.tap("tv_mainRight");
        assertTrue(app.takeToasts().contains("请填写主人姓名"));
        app.type("et_name", "小明同事");
        app.tap("tv_mainRight");
        assertTrue(app.takeToasts().contains("请填写所在地区"));
        app.tap("tv_address");
        // Confirming the region picker without scrolling keeps its first entries, which is the
        // region asserted next.
        app.tap("确定");
        assertEquals("北京市 北京市 东城区", app.text("tv_address"));
        app.type("et_addressDetail", "长安街1号");
        // Turning the switch on makes the new entry the default; the store checks below show that
        // the old default (id 1) is cleared, so only one default remains.
        app.tap("switchCompat");
        app.tap("tv_mainRight");
        assertOn(AddressFragment.class);
        JSONObject added = server.store.find("addresses", "receiverName", "小明同事");
        assertEquals("东城区", added.getString("receiverDistrict"));
        assertTrue(added.getBooleanValue("defaultAddress"));
        assertFalse("one default only", server.store.find("addresses", "id", 1).getBooleanValue("defaultAddress"));
        // The new default now heads the list, so the first row shows the added name.
        assertEquals("小明同事", app.text("tv_name"));

        // Tapping the arrow inside row 2 opens the editor for the entry with id 2, as the store
        // check after saving shows.
        app.item("rv", 2, "iv_arrow");
        assertEquals("编辑地址", app.text("tvMainTitle"));
        app.type("et_addressDetail", "世纪大道9号");
        app.tap("tv_mainRight");
        assertEquals("世纪大道9号", server.store.find("addresses", "id", 2).getString("receiverAddress"));
        assertTrue(app.shows("上海市 上海市 浦东新区 世纪大道9号"));

        // Row 1 is now the old default (id 1), second behind the new one; deletion happens only
        // after the dialog's confirm.
        app.item("rv", 1);
        app.tap("tv_delete");
        app.tap("确认");
        assertNull(server.store.find("addresses", "id", 1));
        assertOn(AddressFragment.class);
        assertFalse(app.shows("浙江省 杭州市 西湖区 文三路100号1幢"));
        // Starting count plus one added minus one deleted equals three, so u1 began with three
        // entries.
        assertEquals(3, server.store.where("addresses", r -> "u1".equals(r.getString("userId"))).size());
    }
}
