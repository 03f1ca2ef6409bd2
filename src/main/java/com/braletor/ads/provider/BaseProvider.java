/*
 * Base for a channel's provider, whose register builds the adapters for the configured types.
 */
package com.braletor.ads.provider;

import android.content.Context;
import android.text.TextUtils;

import com.braletor.ads.Constant;
import com.braletor.ads.adapter.BaseAdapter;

import java.util.Set;

/**
 * A channel's ad provider. Each flag is on when that type's placement id is configured, so the
 * provider is made after AdSdkConfig.init.
 */
public abstract class BaseProvider {
    /**
     * Read once per provider instance, when it is built, so a later change to Constant does not
     * change these flags.
     */
    protected boolean hasBanner = !TextUtils.isEmpty(Constant.CHANNEL_AD_BANNER_ID);
    protected boolean hasInter = !TextUtils.isEmpty(Constant.CHANNEL_AD_INTER_ID);
    protected boolean hasReward = !TextUtils.isEmpty(Constant.CHANNEL_AD_REWARD_ID);

    public abstract Set<BaseAdapter> register(Context context);
}
