// Stand-in for the TopOn ad SDK's banner (com.anythink): the ad service is not rebuilt. A loaded
// banner is a plain coloured view that reports its show once it is on a window; a tap on it is a
// click, a tap on its close box (its one child) closes it.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATAdInfo adInfo = new ATAdInfo(0, "CNY");
    private String placementId;
    private ATBannerListener listener;
    private boolean loaded;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no ad request, unlike the TopOn SDK: the result is posted to the main looper, and the
     * load fails only when AdError.forPlacement returns an error for the placement id.
     */
    public void loadAd() {
        final AdError error = AdError.forPlacement(placementId);
        handler.post(() -> {
            if (error != null) {
                listener.onBannerFailed(error);
                return;
            }
            loaded = true;
            setBackgroundColor(Color.rgb(0x30, 0x60, 0xc0));
            setOnClickListener(v -> listener.onBannerClicked(adInfo));
            TextView closeBox = new TextView(getContext());
            closeBox.setText("X");
            closeBox.setTextColor(Color.WHITE);
            closeBox.setOnClickListener(v -> listener.onBannerClose(adInfo));
            addView(closeBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
            listener.onBannerLoaded();
            if (isAttachedToWindow()) {
                reportShow();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            handler.post(this::reportShow);
        }
    }

    private void reportShow() {
        if (!shown && loaded) {
            shown = true;
            listener.onBannerShow(adInfo);
        }
    }

    public void destroy() {
        loaded = false;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
