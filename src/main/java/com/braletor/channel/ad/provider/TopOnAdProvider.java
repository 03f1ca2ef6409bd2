/*
 * Registers the TopOn ad adapters: register adds a banner, interstitial or reward adapter, each
 * labelled "topon", for each of the inherited hasBanner, hasInter and hasReward flags that is set,
 * and returns the set.
 */
package com.braletor.channel.ad.provider;

import android.content.Context;

import com.braletor.ads.BradedexAdType;
import com.braletor.ads.adapter.BaseAdapter;
import com.braletor.ads.provider.BaseProvider;
import com.braletor.channel.ad.adapter.TopOnBannerAdapter;
import com.braletor.channel.ad.adapter.TopOnInterstitialAdapter;
import com.braletor.channel.ad.adapter.TopOnRewardAdapter;

import java.util.HashSet;
import java.util.Set;

public class TopOnAdProvider extends BaseProvider {
    /**
     * The set is kept across calls and never cleared, so a second register call adds to the
     * adapters from the first.
     */
    Set<BaseAdapter> registerProviders = new HashSet<>();
    @Override
    public Set<BaseAdapter> register(Context context) {
        if (hasBanner) {
            registerProviders.add(new TopOnBannerAdapter(context, "topon", BradedexAdType.BANNER));
        }
        if (hasInter) {
            registerProviders.add(new TopOnInterstitialAdapter(context, "topon", BradedexAdType.INTER));
        }
        if (hasReward) {
            registerProviders.add(new TopOnRewardAdapter(context, "topon", BradedexAdType.REWARD));
        }
        return registerProviders;
    }
}
