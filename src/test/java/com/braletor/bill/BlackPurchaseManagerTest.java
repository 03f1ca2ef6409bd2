/*
 * Checks BlackPurchaseManager and the PlatformConfig that its initSdk loads: the values from the
 * asset config, and the defaults when keys are absent.
 */
package com.braletor.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bradedex.demand.agreement.config.PlatformConfig;
import com.braletor.activity.MainActivity;
import com.braletor.lib_billing.common.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BlackPurchaseManagerTest {

    @Test
    public void initSdkLoadsThePlatformConfig() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BlackPurchaseManager manager = new BlackPurchaseManager();
        manager.initSdk(activity);

        assertEquals(0, manager.getPermissions().length);
        assertTrue(manager.isBradedex());
        PlatformConfig config = PlatformConfig.getInstance();
        // These expected values are the ones the config asset holds.
        assertEquals(1024, config.getAppId());
        assertEquals(Constant.PLATFORM.BRADEDEX, config.getPlatformId());
        assertEquals("1.0.2", config.getVersion());
        // Non-ASCII values are read whole as UTF-8
        assertEquals("官方渠道", config.get(Constant.Channel));
    }

    @Test
    public void missingKeysGiveMinusOneOrNull() throws Exception {
        // Swaps the private static map that PlatformConfig reads from for an empty one, so every
        // key is missing.
        Field save = PlatformConfig.class.getDeclaredField("save");
        save.setAccessible(true);
        save.set(null, new HashMap<>());
        try {
            PlatformConfig config = PlatformConfig.getInstance();
            // Missing numeric keys give -1, and missing strings give null.
            assertEquals(-1, config.getAppId());
            assertEquals(-1, config.getPlatformId());
            assertNull(config.getVersion());
            assertNull(config.get(Constant.App_ID));
        } finally {
            // Put back to null so the empty map stays out of later tests.
            save.set(null, null);
        }
    }
}
