/*
 * Base billing manager: initSdk loads the platform config, while getPermissions and isBradedex
 * describe the channel.
 */
package com.braletor.lib_billing.common;

import android.app.Activity;

import com.bradedex.demand.agreement.config.PlatformConfig;

/**
 * A channel's billing manager.
 */
public abstract class CommonPurchase {

    /**
     * Loads the platform config: app_id, platform_id and version.
     */
    public void initSdk(Activity activity) {
        PlatformConfig.init(activity);
    }

    /**
     * The permissions that billing asks the user for.
     */
    public abstract String[] getPermissions();

    public boolean isBradedex() {
        // BlackPurchaseManager overrides this; its test expects true.
        return false;
    }
}
