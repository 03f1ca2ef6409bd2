/*
 * Base of every channel adapter. Subclasses do the fetch and show work and report through the
 * on... methods, which update isFetch and forward to the listener the game set. Each method
 * forwards the same map object it was given, not a copy. While no listener is set, a method does
 * nothing beyond the isFetch update.
 */
package com.braletor.ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.braletor.ads.BradedexAdListener;
import com.braletor.ads.BradedexAdType;

import java.util.Map;

/**
 * One channel's adapter for one ad type. The callbacks hand the result map on to the game's
 * listener.
 */
public abstract class BaseAdapter {
    protected Context context;
    protected String adInfo;
    protected BradedexAdType adType;
    /**
     * Set by a load success, cleared by a load failure.
     */
    protected boolean isFetch = false;
    /**
     * Null until setListener; callbacks that arrive before then are lost.
     */
    protected BradedexAdListener listener;

    public BaseAdapter(Context context, String adInfo, BradedexAdType type) {
        this.context = context;
        this.adInfo = adInfo;
        this.adType = type;
    }

    public void setListener(BradedexAdListener listener) {
        this.listener = listener;
    }

    public abstract void setUp(Activity activity);

    public abstract void realFetch(String adPositionId);

    public abstract void realFetch(String adPositionId, int adBannerWidth, int adBannerHeight);

    public abstract void realShow(String adPositionId);

    public abstract void hide();

    public abstract void close();

    public abstract void recycle();

    public void onAdLoadSuccess(Map<Object,Object> resultMap) {
        isFetch = true;
        if (listener != null) {
            listener.onAdLoadSuccess(resultMap);
        }
    }

    public void onAdLoadFail(Map<Object,Object> resultMap) {
        isFetch = false;
        if (listener != null) {
            listener.onAdLoadFail(resultMap);
        }
    }

    public void onAdShowSuccess(Map<Object,Object> resultMap) {
        if (listener != null) {
            listener.onAdShowSuccess(resultMap);
        }
    }

    public void onAdShowFail(Map<Object,Object> resultMap) {
        if (listener != null) {
            listener.onAdShowFail(resultMap);
        }
    }

    public void onAdClosed(Map<Object,Object> resultMap) {
        if (listener != null) {
            listener.onAdClosed(resultMap);
        }
    }

    public void onAdClicked(Map<Object,Object> resultMap) {
        if (listener != null) {
            listener.onAdClicked(resultMap);
        }
    }
}
