/*
 * Callbacks through which an adapter reports its ad's load, show, click and close events to the
 * game.
 */
package com.braletor.ads;

import java.util.Map;

/**
 * Set by the game on an adapter; every callback hands on the adapter's result map.
 */
public interface BradedexAdListener {
    void onAdLoadSuccess(Map<Object,Object> resultMap);

    void onAdLoadFail(Map<Object,Object> resultMap);

    void onAdShowSuccess(Map<Object,Object> resultMap);

    void onAdShowFail(Map<Object,Object> resultMap);

    /**
     * Only RewardAdapter forwards this one.
     */
    void onAdShowComplete(Map<Object,Object> resultMap);

    void onAdClosed(Map<Object,Object> resultMap);

    void onAdClicked(Map<Object,Object> resultMap);
}
