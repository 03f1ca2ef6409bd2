// Stand-in for the TopOn ad SDK's splash (com.anythink): the ad service is not rebuilt. Showing
// puts a plain coloured view into the container; a tap on it dismisses the splash.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Makes no network request, and onAdLoaded always reports no timeout.
     */
    public void loadAd() {
        final AdError error = AdError.forPlacement(placementId);
        handler.post(() -> {
            ready = error == null;
            if (ready) {
                listener.onAdLoaded(false);
            } else {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * There is no countdown or skip button, so the splash stays until tapped, and the eCPM is
     * always 0.
     */
    public void show(Activity activity, final ViewGroup container) {
        ready = false;
        final ATAdInfo adInfo = new ATAdInfo(0, "CNY");
        View adView = new View(activity);
        adView.setBackgroundColor(Color.rgb(0xc0, 0x40, 0x30));
        adView.setOnClickListener(v -> {
            container.removeView(v);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        });
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> listener.onAdShow(adInfo));
    }
}
