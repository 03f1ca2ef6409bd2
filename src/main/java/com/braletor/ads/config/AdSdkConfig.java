/*
 * Copies the channel's ad ids from the platform config into Constant, where providers and adapters
 * read them.
 */
package com.braletor.ads.config;

import android.content.Context;

import com.bradedex.demand.agreement.config.PlatformConfig;
import com.braletor.ads.Constant;

/**
 * The ad keys ("platform_ad_...") sit in the platform config, assets TrackSdkConfig.properties.
 */
public class AdSdkConfig {

    public static void init(Context context) {
        // Loaded first, because get reads through PlatformConfig.getInstance.
        PlatformConfig.init(context);
        // An absent key leaves the field null rather than empty; BaseProvider's TextUtils.isEmpty
        // counts both as not configured.
        Constant.CHANNEL_AD_APP_ID = get("platform_ad_app_id");
        Constant.CHANNEL_AD_KEY_ID = get("platform_ad_key_id");
        Constant.CHANNEL_AD_BANNER_ID = get("platform_ad_banner_id");
        Constant.CHANNEL_AD_INTER_ID = get("platform_ad_inter_id");
        Constant.CHANNEL_AD_REWARD_ID = get("platform_ad_reward_id");
    }

    /**
     * Returns null for an absent key.
     */
    public static String get(String key) {
        return PlatformConfig.getInstance().get(key);
    }
}
