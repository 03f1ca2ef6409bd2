/*
 * Base for REWARD adapters: it adds a readiness check and the completion callback, which only this
 * type forwards.
 */
package com.braletor.ads.adapter;

import android.content.Context;

import com.braletor.ads.BradedexAdType;

import java.util.Map;

public abstract class RewardAdapter extends BaseAdapter {

    public RewardAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }

    /**
     * In the TopOn test this turns true on a load success and false again once the video is shown.
     */
    public abstract boolean isAdReady();

    /**
     * The video was watched to the end: the player earns the reward.
     */
    public void onAdShowComplete(Map<Object,Object> resultMap) {
        if (listener != null) {
            listener.onAdShowComplete(resultMap);
        }
    }
}
