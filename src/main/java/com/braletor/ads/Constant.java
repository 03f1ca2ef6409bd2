/*
 * Mutable static ids that AdSdkConfig writes and that BaseProvider and the channel adapters read.
 */
package com.braletor.ads;

/**
 * The channel's ad ids. AdSdkConfig.init fills them from the ad config, so they stay empty
 * until then.
 */
public class Constant {
    public static String CHANNEL_AD_APP_ID = "";
    public static String CHANNEL_AD_KEY_ID = "";
    public static String CHANNEL_AD_BANNER_ID = "";
    public static String CHANNEL_AD_INTER_ID = "";
    public static String CHANNEL_AD_REWARD_ID = "";
}
