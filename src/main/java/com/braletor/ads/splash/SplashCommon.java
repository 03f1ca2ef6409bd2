/*
 * Base for the splash activity: onCreate fetches the ad, and mCanJump, cleared on pause and set on
 * resume, gates the jump to the game.
 */
package com.braletor.ads.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The splash screen. A subclass sets its layout before super.onCreate, which fetches the ad, and
 * jumps to the game in next().
 */
public abstract class SplashCommon extends Activity {
    /**
     * Cleared while paused. The first next() while it is clear only sets it; the second jumps.
     */
    protected boolean mCanJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the subclass's layout must already be set for the fetch to
        // find its views.
        fetchSplashAd();
    }

    public abstract void fetchSplashAd();

    protected void setFlagWindow() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void next() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCanJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // next() runs on resume only when mCanJump was set again after onPause cleared it; either
        // way the flag ends up set.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }
}
