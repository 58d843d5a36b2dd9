package com.evlavik.luckpets.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evlavik.luckpets.AppTest;
import com.evlavik.luckpets.config.LuckPetsContext;
import com.evlavik.luckpets.manager.LuckPetsRegionManager;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.utils.SPUtil;

import org.junit.Test;

/** What the process start prepares. */
public class LuckPetsAppTest extends AppTest {

    @Test
    public void startPreparesContextAndTheRegionLists() {
        assertTrue(app.app instanceof LuckPetsApp);
        assertSame(app.app, LuckPetsContext.context);
        LuckPetsRegionManager regions = LuckPetsRegionManager.getInstance();
        settleUntil(() -> regions.getRegions().size() == regions.getProvices().size() && !regions.getProvices().isEmpty());
        assertEquals("北京市", regions.getProvices().get(0).getName());
        // each province's cities and each city's districts line up for the three-level picker
        assertEquals(regions.getProvices().get(2).getCity().size(), regions.getCitys().get(2).size());
        assertEquals("西湖区", regions.getRegions().get(2).get(0).get(2));
        assertFalse(LuckPetsUserManager.isLogin);
    }

    @Test
    public void storedUserIsRestoredAsLoggedIn() {
        SPUtil.putString("user_data", "{\"token\":\"t-1\",\"user\":{\"nickName\":\"小明\",\"userId\":\"u1\"}}");
        LuckPetsUserManager.getInstance().init();
        assertTrue(LuckPetsUserManager.isLogin);
        assertEquals("t-1", LuckPetsUserManager.getInstance().userData.getToken());
        assertEquals("小明", LuckPetsUserManager.getInstance().userData.getUser().getNickName());
    }
}
