/*
 * Adapts an ATSDK rewarded video to the framework's RewardAdapter. realFetch loads one reused
 * ATRewardVideoAd, realShow plays it when it is ready, and SDK callbacks are forwarded to the base
 * class's onAd* methods. Fetch and show record their position ids separately, and the onAd*
 * overrides stamp the right one onto the payload: load events get the fetch id, while show, click,
 * reward and close events get the show id. isComplete tracks whether the reward was granted
 * between play start and close.
 */
package com.braletor.channel.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.braletor.ads.Constant;
import com.braletor.ads.BradedexAdType;
import com.braletor.ads.adapter.RewardAdapter;

import java.util.HashMap;
import java.util.Map;

public class TopOnRewardAdapter extends RewardAdapter implements ATRewardVideoListener {

    private final String TAG = "LogUtils_" + TopOnRewardAdapter.class.getName();
    /**
     * Created once and never cleared, so keys such as ad_errcode from an earlier event stay in
     * later payloads until they are overwritten.
     */
    private Map<Object,Object> resultMap;
    private Activity activity;

    private ATRewardVideoAd atRewardVideoAd;
    private boolean isComplete = false;

    /**
     * For example, fetching with "a" and then showing with "b" makes load success report "a",
     * while play start and close report "b".
     */
    private String fetchPositionId = "";
    private String showPositionId = "";

    public TopOnRewardAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }

    @Override
    public void setUp(Activity activity) {
        this.activity = activity;
        TopOnInit.init(activity,Constant.CHANNEL_AD_APP_ID,Constant.CHANNEL_AD_KEY_ID);
        Log.i(TAG, "Setup Reward AD adapter");
    }

    @Override
    public void realFetch(String adPositionId) {
        Log.d(TAG, "TopOnRewardAdapter--realFetch");

        fetchPositionId = adPositionId;

        if (resultMap == null) {
            resultMap = new HashMap<>();
        }
        // An empty reward placement id fails the load at once with code "-1" and never reaches the
        // SDK.
        if (TextUtils.isEmpty(Constant.CHANNEL_AD_REWARD_ID)) {
            resultMap.put("ad_errcode", "-1");
            resultMap.put("ad_errmsg", "rewardId is empty");
            onAdLoadFail(resultMap);
            return;
        }
        if (atRewardVideoAd == null) {
            atRewardVideoAd = new ATRewardVideoAd(activity, Constant.CHANNEL_AD_REWARD_ID);
            atRewardVideoAd.setAdListener(this);
        }
        atRewardVideoAd.load();
    }

    /**
     * The sized fetch does nothing for rewarded video.
     */
    @Override
    public void realFetch(String adPositionId,int adBannerWidth, int adBannerHeight) {

    }

    /**
     * Besides answering readiness, a not-ready result clears the inherited isFetch flag.
     */
    @Override
    public boolean isAdReady() {
        if (atRewardVideoAd != null && atRewardVideoAd.isAdReady()) {
            return true;
        }
        isFetch = false;
        return false;
    }

    @Override
    public void realShow(String showPositionId) {
        Log.d(TAG, "Let's show Reward video AD if prepared");
        this.showPositionId = showPositionId;

        if (resultMap == null) {
            resultMap = new HashMap<>();
        }
        // An unready ad fails at once with code "-1"; nothing is queued to show later.
        if (atRewardVideoAd != null && atRewardVideoAd.isAdReady()) {
            atRewardVideoAd.show(activity);
        } else {
            Log.d(TAG, "reward video AD unready");
            resultMap.put("ad_errcode", "-1");
            resultMap.put("ad_errmsg", "reward video AD unready");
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
     * Dropping the ad object and clearing isFetch makes the next fetch create a new ad and
     * register the listener again.
     */
    @Override
    public void recycle() {
        try {
            Log.d(TAG, "atRewardVideoAd recycled");
            atRewardVideoAd = null;
            isFetch = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onAdLoadSuccess(resultMap);
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.i(TAG, "onRewardedVideoAdFailed--" + adError.printStackTrace());
        // Load and play failures use the SDK's error code and description.
        resultMap.put("ad_errcode", adError.getCode());
        resultMap.put("ad_errmsg", adError.getDesc());
        onAdLoadFail(resultMap);

    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // Reset at each play start so a reward from an earlier play is not reported for this one.
        isComplete = false;
        onAdShowSuccess(resultMap);

    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.i(TAG, "onRewardedVideoAdPlayFailed--" + adError.printStackTrace());
        resultMap.put("ad_errcode", adError.getCode());
        resultMap.put("ad_errmsg", adError.getDesc());
        onAdShowFail(resultMap);
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        // Close reports whether onReward fired during this play, plus eCPM and currency from the
        // ad info.
        resultMap.put("is_complete",isComplete);
        resultMap.put("ad_ecpm",atAdInfo.getEcpm());
        resultMap.put("ad_ecpm_currency",atAdInfo.getCurrency());
        onAdClosed(resultMap);
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        onAdClicked(resultMap);
    }

    /**
     * Sets the completion flag that close reads, and reports show completion.
     */
    @Override
    public void onReward(ATAdInfo atAdInfo) {
        isComplete = true;
        onAdShowComplete(resultMap);
    }

    /**
     * Load results are tagged with the fetch position id, and every later event type with the show
     * position id.
     */
    @Override
    public void onAdLoadSuccess(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",fetchPositionId);
        super.onAdLoadSuccess(resultMap);
        Log.i(TAG, "onAdLoadSuccess");
    }

    @Override
    public void onAdLoadFail(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",fetchPositionId);
        super.onAdLoadFail(resultMap);
        Log.i(TAG, "onAdLoadFail");
    }

    @Override
    public void onAdShowSuccess(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",showPositionId);
        super.onAdShowSuccess(resultMap);
        Log.i(TAG, "onAdShowSuccess");
    }

    @Override
    public void onAdShowFail(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",showPositionId);
        super.onAdShowFail(resultMap);
        Log.i(TAG, "onAdShowFail");
    }

    @Override
    public void onAdShowComplete(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",showPositionId);
        super.onAdShowComplete(resultMap);
        Log.i(TAG, "onAdShowComplete");
    }

    @Override
    public void onAdClosed(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",showPositionId);
        super.onAdClosed(resultMap);
        Log.i(TAG, "onAdClosed");
    }

    @Override
    public void onAdClicked(Map<Object,Object> resultMap) {
        resultMap.put("adPositionId",showPositionId);
        super.onAdClicked(resultMap);
        Log.i(TAG, "onAdClicked");
    }
}
