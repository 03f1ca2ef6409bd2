// Stand-in for the TopOn ad SDK's interstitial (com.anythink): the ad service is not rebuilt.
// Showing a loaded ad reports it shown, then closed, and uses it up.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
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
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Draws nothing on screen; show and close fire back to back, with an eCPM of 0.
     */
    public void show(Activity activity) {
        ready = false;
        final ATAdInfo adInfo = new ATAdInfo(0, "CNY");
        handler.post(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
        });
    }
}
