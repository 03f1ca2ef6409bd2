// Stand-in for the TopOn ad SDK's rewarded video (com.anythink): the ad service is not rebuilt.
// Showing a loaded video plays it to the end: play start, reward, play end, closed; it is used up.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request: any non-empty placement id always loads.
     */
    public void load() {
        final AdError error = AdError.forPlacement(placementId);
        handler.post(() -> {
            ready = error == null;
            if (ready) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Plays nothing; start, reward, end and close all fire in one posted step, with an eCPM of 0.
     */
    public void show(Activity activity) {
        ready = false;
        final ATAdInfo adInfo = new ATAdInfo(0, "CNY");
        handler.post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
