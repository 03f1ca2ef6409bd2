/*
 * Adapts an ATSDK interstitial to the framework's InterAdapter. setUp stores the activity and
 * starts the SDK, realFetch loads the ad, and realShow plays it only when the SDK reports it
 * ready. The SDK listener callbacks add error codes, eCPM and currency to the shared resultMap and
 * forward it to the base class's onAd* methods, which log after delegating. One ATInterstitial
 * object is kept and reused across fetches until recycle drops it.
 */
package com.braletor.channel.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.braletor.ads.Constant;
import com.braletor.ads.BradedexAdType;
import com.braletor.ads.adapter.InterAdapter;

import java.util.HashMap;
import java.util.Map;

public class TopOnInterstitialAdapter extends InterAdapter implements ATInterstitialListener {

    private final String TAG = "LogUtils__" + TopOnInterstitialAdapter.class.getName();
    /**
     * Shared payload for all callbacks; each fetch and each show clears it and stores that call's
     * position id, so callbacks report the id of the latest fetch or show.
     */
    private Map<Object,Object> resultMap;
    private Activity mActivity;

    private ATInterstitial atInterstitial;

    public TopOnInterstitialAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }

    @Override
    public void setUp(Activity activity) {
        mActivity = activity;

        Log.i(TAG, "setUp");
        TopOnInit.init(activity,Constant.CHANNEL_AD_APP_ID,Constant.CHANNEL_AD_KEY_ID);
    }

    @Override
    public void realFetch(String adPositionId) {
        Log.d(TAG, "Start fetch Topon Intertstitial");
        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }
        resultMap.put("adPositionId",adPositionId);

        // The ad object is created on the first fetch after setup or recycle and then reused, so
        // its listener is registered only once.
        if (atInterstitial == null) {
            atInterstitial = new ATInterstitial(mActivity, Constant.CHANNEL_AD_INTER_ID);
            atInterstitial.setAdListener(this);
        }
        atInterstitial.load();
    }

    /**
     * The sized fetch does nothing for interstitials.
     */
    @Override
    public void realFetch(String adPositionId,int adBannerWidth, int adBannerHeight) {
    }

    @Override
    public void realShow(String adPositionId) {
        Log.d(TAG, "Let's show Topon Interstitial");

        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }
        resultMap.put("adPositionId",adPositionId);

        // A missing or unready ad fails at once with code "-1" instead of waiting for a load.
        if (atInterstitial != null && atInterstitial.isAdReady()) {
            atInterstitial.show(mActivity);
        } else {
            resultMap.put("ad_errcode", "-1");
            resultMap.put("ad_errmsg", "Interstitial AD unready");
            onAdShowFail(resultMap);
        }
    }

    @Override
    public void hide() {
        Log.i(TAG, "hide");
    }

    @Override
    public void close() {
    }

    /**
     * Dropping the reference makes the next fetch build a new ad object; nothing is destroyed.
     */
    @Override
    public void recycle() {
        try {
            atInterstitial = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        onAdLoadSuccess(resultMap);
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.i(TAG, "onInterstitialAdLoadFail--" + adError.printStackTrace());
        // Load failures report the platform code and message from AdError.
        resultMap.put("ad_errcode", adError.getPlatformCode());
        resultMap.put("ad_errmsg", adError.getPlatformMSG());
        onAdLoadFail(resultMap);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        onAdClicked(resultMap);
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        // Every show success is sent with an empty ad_view_config.
        resultMap.put("ad_view_config","");
        onAdShowSuccess(resultMap);
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        // Interstitial closes are always reported as not complete; eCPM and currency come from the
        // closing ad's info.
        resultMap.put("is_complete",false);
        resultMap.put("ad_ecpm",atAdInfo.getEcpm());
        resultMap.put("ad_ecpm_currency",atAdInfo.getCurrency());
        onAdClosed(resultMap);
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    /**
     * A video playback error is reported as a show failure.
     */
    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Log.i(TAG, "onInterstitialAdVideoError--" + adError.printStackTrace());
        resultMap.put("ad_errcode", adError.getPlatformCode());
        resultMap.put("ad_errmsg", adError.getPlatformMSG());
        onAdShowFail(resultMap);
    }

    /**
     * Each onAd* override forwards to the base class first and then logs.
     */
    @Override
    public void onAdLoadSuccess(Map<Object,Object> resultMap) {
        super.onAdLoadSuccess(resultMap);
        Log.i(TAG, "onAdLoadSuccess");
    }

    @Override
    public void onAdLoadFail(Map<Object,Object> resultMap) {
        super.onAdLoadFail(resultMap);
        Log.i(TAG, "onAdLoadFail");
    }

    @Override
    public void onAdShowSuccess(Map<Object,Object> resultMap) {
        super.onAdShowSuccess(resultMap);
        Log.i(TAG, "onAdShowSuccess");
    }

    @Override
    public void onAdShowFail(Map<Object,Object> resultMap) {
        super.onAdShowFail(resultMap);
        Log.i(TAG, "onAdShowFail");
    }

    @Override
    public void onAdClosed(Map<Object,Object> resultMap) {
        super.onAdClosed(resultMap);
        Log.i(TAG, "onAdClosed");
    }

    @Override
    public void onAdClicked(Map<Object,Object> resultMap) {
        super.onAdClicked(resultMap);
        Log.i(TAG, "onAdClicked");
    }
}
