/*
 * Logs in, opens settings from the mine tab, checks its title, and confirms that each of its two
 * rows opens its own page and that back returns to settings.
 */
package com.evlavik.luckpets.ui.mine.setting;

import static org.junit.Assert.assertEquals;

import com.evlavik.luckpets.ui.mine.MineTest;
import com.evlavik.luckpets.ui.mine.setting.address.AddressFragment;
import com.evlavik.luckpets.ui.mine.setting.security.SecurityFragment;

import org.junit.Test;

/** The settings hub opened from the "mine" tab leads to account security and the address book. */
public class SettingFragmentTest extends MineTest {

    @Test
    public void settingsOpenSecurityAndAddresses() {
        loginAs("u1");
        openMineTab();
        app.tap("tv_setting");
        assertEquals("设置", app.text("tvMainTitle"));
        app.tap("rl_toAccountSecurity");
        assertOn(SecurityFragment.class);
        // Going back before the second tap means both rows are reached from the same settings
        // page, and the last check confirms that page stays on top.
        app.back();
        app.tap("rl_toAddress");
        assertOn(AddressFragment.class);
        app.back();
        assertOn(SettingFragment.class);
    }
}
