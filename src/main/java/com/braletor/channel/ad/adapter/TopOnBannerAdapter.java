/*
 * Wraps an ATSDK banner for the framework's BannerAdapter. setUp stores the activity, sizes the ad
 * and starts the SDK, and realFetch builds a fresh banner inside a new FrameLayout and loads it.
 * SDK listener callbacks go to the base class's onAd* reporting methods, each carrying the shared
 * resultMap keyed by adPositionId. Showing only toggles the container's visibility, and closing
 * detaches the banner and container from the window's decor view. setUp must run before any fetch,
 * since fetching builds views from mActivity.
 */
package com.braletor.channel.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.braletor.ads.Constant;
import com.braletor.ads.BradedexAdType;
import com.braletor.ads.adapter.BannerAdapter;
import com.braletor.ads.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class TopOnBannerAdapter extends BannerAdapter implements ATBannerListener {
    private final String TAG = "LogUtils_" + TopOnBannerAdapter.class.getName();
    /**
     * Event payload shared by every callback; fetch and show calls replace or clear it and store
     * their position id, so error keys from a load are dropped once a show starts.
     */
    private Map<Object,Object> resultMap;
    private Activity mActivity;
    private ATBannerView mBanner;
    private FrameLayout frameLayout;
    /**
     * Set false at each fetch and true once the SDK reports the banner shown.
     */
    private boolean isShowAdSuccess = false;
    private int mAdWidth = 0;

    public TopOnBannerAdapter(Context context, String adInfo, BradedexAdType type) {
        super(context, adInfo, type);
    }

    @Override
    public void setUp(Activity activity) {
        mActivity = activity;
        // Half the screen width in landscape, full width otherwise
        mAdWidth = ScreenUtils.isScreenLandscape(activity) ? ScreenUtils.getPixelsWidth(activity) / 2 : ScreenUtils.getPixelsWidth(activity);
        TopOnInit.init(activity, Constant.CHANNEL_AD_APP_ID, Constant.CHANNEL_AD_KEY_ID);
        Log.i(TAG, "setUp--mAdWidth:" + mAdWidth);
    }

    @Override
    public void realFetch(String adPositionId) {
        Log.d(TAG, "Start fetch Mob Banner");

        resultMap = new HashMap<Object,Object>();
        resultMap.put("adPositionId",adPositionId);

        isShowAdSuccess = false;
        // Each fetch destroys the previous banner, then replaces mBanner and frameLayout with new
        // objects.
        recycle();
        mBanner = new ATBannerView(mActivity);
        mBanner.setPlacementId(Constant.CHANNEL_AD_BANNER_ID);
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setBannerAdListener(this);

        frameLayout = new FrameLayout(mActivity);
        // Width comes from setUp and height is fixed at 180 pixels; a 1920-pixel-wide landscape
        // screen gives a 960 x 180 slot.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mAdWidth, 180);
        frameLayout.addView(mBanner, layoutParams);

        mBanner.loadAd();
    }

    /**
     * Works like the one-argument fetch, but the caller sets the slot size and the payload map is
     * reused and cleared rather than replaced.
     */
    @Override
    public void realFetch(String adPositionId,int adBannerWidth, int adBannerHeight) {

        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }

        resultMap.put("adPositionId",adPositionId);

        isShowAdSuccess = false;
        recycle();
        mBanner = new ATBannerView(mActivity);
        mBanner.setPlacementId(Constant.CHANNEL_AD_BANNER_ID);
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setBannerAdListener(this);

        frameLayout = new FrameLayout(mActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adBannerWidth, adBannerHeight);
        frameLayout.addView(mBanner,layoutParams);
        mBanner.loadAd();
    }

    /**
     * Only logs; a show with just a position id does not change visibility.
     */
    @Override
    public void realShow(String adPositionId) {
        Log.i(TAG, "show");
    }

    /**
     * Resets the payload to this show's position id, lets the base class handle the location, then
     * makes the container visible.
     */
    @Override
    public void realShow(Activity activity, int location, String adPositionId) {
        Log.i(TAG, "show--location---adPositionId:" + adPositionId);
        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }
        resultMap.put("adPositionId",adPositionId);
        super.realShow(activity, location, adPositionId);
        showBanner(true);
    }

    @Override
    public void realShow(Activity activity, int x, int y, String adPositionId) {
        Log.i(TAG, "show--XY");

        if (resultMap == null) {
            resultMap = new HashMap<>();
        } else {
            resultMap.clear();
        }
        resultMap.put("adPositionId",adPositionId);

        super.realShow(activity, x, y, adPositionId);
        showBanner(true);
    }

    /**
     * Has no effect before the first fetch because the container does not exist yet; GONE also
     * gives up the container's layout space.
     */
    @Override
    public void showBanner(boolean show) {
        Log.i(TAG, "showBanner = " + show);
        if (frameLayout != null) {
            frameLayout.setVisibility(show ? View.VISIBLE : View.GONE);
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
     * Returns the container, not the banner itself, while a banner exists; after recycle or before
     * any fetch it reports a load failure with the current payload and returns null.
     */
    @Override
    public View getView() {
        Log.i(TAG, "getView");
        if (mBanner != null) {
            return frameLayout;
        }
        onAdLoadFail(resultMap);
        return null;
    }

    /**
     * Only destroys and drops the banner; frameLayout stays until the next fetch replaces it, and
     * exceptions from destroy are printed rather than passed on.
     */
    @Override
    public void recycle() {
        try {
            if (mBanner != null) {
                mBanner.destroy();
                mBanner = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBannerLoaded() {
        Log.d(TAG, "onBannerLoaded");
        // A finished load resets the inherited isShowBanner flag to false.
        isShowBanner = false;
        onAdLoadSuccess(resultMap);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        Log.d(TAG, "onBannerLoadFailed:" + adError.toString());
        // The SDK's error code and description are added to the same payload before it is
        // reported.
        resultMap.put("ad_errcode", adError.getCode());
        resultMap.put("ad_errmsg", adError.getDesc());
        onAdLoadFail(resultMap);
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        onAdClicked(resultMap);
    }

    @Override
    public void onBannerShow(ATAdInfo entity) {
        Log.d(TAG, "onBannerShow");
        isShowAdSuccess = true;
        // Show success is reported through getViewConfig with the container from getView, not
        // through onAdShowSuccess.
        getViewConfig(getView(), resultMap);
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        onAdClosed(resultMap);
        isShowBanner = false;
        if (mBanner != null) {
            frameLayout.removeView(mBanner);
            // The decor view is cast to FrameLayout, so the cast throws if it is another type; the
            // container is detached only while a banner still exists.
            FrameLayout rootView = (FrameLayout) mActivity.getWindow().getDecorView();
            rootView.removeView(frameLayout);
        }
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
        Log.d(TAG, "onBannerAutoRefreshed");
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }

    /**
     * Each onAd* override forwards to the base class and then logs.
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
