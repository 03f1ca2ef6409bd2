/*
 * Shows a TopOn splash ad at launch, then starts the app's main activity. onCreate sets up the
 * window, the layout and the TopOn SDK from AdSdkConfig values. fetchSplashAd loads the ad with
 * this activity as its listener, and each callback either shows the ad in the layout container or
 * calls next, recording the outcome in shared preferences. next uses the inherited mCanJump flag
 * as a two-step gate.
 */
package com.braletor.channel.ad.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.braletor.ads.R;
import com.braletor.ads.config.AdSdkConfig;
import com.braletor.ads.splash.SplashCommon;
import com.braletor.ads.util.SharedPreferencesUtils;
import com.braletor.channel.ad.adapter.TopOnInit;

public class TopOnSplashActivity extends SplashCommon implements ATSplashAdListener {
    private final String LOG_TAG = "LogUtils";
    private ATSplashAd atSplashAd;
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Feature requests must come before setContentView, because the window rejects them once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFlagWindow();
        AdSdkConfig.init(this);
        setContentView(R.layout.activity_splash);
        frameLayout = findViewById(R.id.layout_splash_container);

        super.onCreate(savedInstanceState);

        // Appending "" turns the config values into Strings, so a missing value becomes the text
        // "null" rather than a null argument.
        TopOnInit.init(this,AdSdkConfig.get("platform_ad_app_id")+"",AdSdkConfig.get("platform_ad_key_id")+"");//topon

        try {
            // getIdentifier returns 0 when the app ships no drawable of that name, and in that
            // case the default window background stays.
            int splashBgId = getResources().getIdentifier("topon_splash_bg", "drawable", getPackageName());
            if (splashBgId != 0) {
                Drawable drawable = getResources().getDrawable(splashBgId);
                Log.i(LOG_TAG, "TopOnSplashActivity--drawable:" + drawable);
                if (drawable != null){
                    getWindow().setBackgroundDrawable(drawable);
                }
            }
        } catch (Exception e) {
            Log.i(LOG_TAG, "TopOnSplashActivity--Exception:" + e.getMessage());
        }
    }

    //获取splash
    @Override
    public void fetchSplashAd() {
        Log.i(LOG_TAG, "TopOnSplashActivity--fetchSplashAd");
        atSplashAd = new ATSplashAd(this, AdSdkConfig.get("platform_ad_splash_id"), this);
        atSplashAd.loadAd();
    }

    @Override
    public void next() {
        super.next();
        Log.i(LOG_TAG, "TopOnSplashActivity--next " + mCanJump);
        // Example: onAdDismiss calls next with mCanJump false, which only sets the flag, so the
        // main activity starts on the following call. The paths that set the flag themselves
        // before calling next navigate at once.
        if (mCanJump) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(getPackageName(),"com.braletor.activity.MainActivity"));
            startActivity(intent);
            finish();
        } else {
            mCanJump = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (atSplashAd != null) {
            atSplashAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdLoaded：" + isTimeout);
        //在开屏加载结束时调用ready接口返回开屏广告展示状态
        if (atSplashAd != null && atSplashAd.isAdReady() && !isFinishing()) {
            if (!isTimeout) {
                atSplashAd.show(this, frameLayout);
            } else {
                mCanJump = true;
                next();
            }
        } else {
            mCanJump = true;
            next();
        }
    }

    @Override
    public void onAdLoadTimeout() {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdLoadTimeout");
        mCanJump = true;
        next();
    }

    @Override
    public void onNoAdError(AdError adError) {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdFailed ad fail:" + adError.printStackTrace());
        mCanJump = true;
        next();

        // onAdShow writes "splash-shown" under this same key, so the key holds whichever outcome
        // was written last.
        SharedPreferencesUtils.putSpString(this, "o7_ads_splash_event", "splash-shown-failed");
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdShow");
        // Removes the topon_splash_bg background set in onCreate now that the ad is visible.
        getWindow().setBackgroundDrawable(null);
        SharedPreferencesUtils.putSpString(this, "o7_ads_splash_event", "splash-shown");
    }

    @Override
    public void onAdClick(ATAdInfo entity) {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdClick");
    }

    @Override
    public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
        Log.i(LOG_TAG, "TopOnSplashActivity--onAdDismiss");
        next();
    }

}
