/*
 * Hosts the carrier one-tap login page. On creation it registers itself in OperatorLogin's static
 * fields, obtains the PhoneNumberAuthHelper bound to OperatorLogin.listener, applies the key and
 * the UI config, and requests a login token. The listener later quits the page and finishes this
 * activity once the token succeeds, or when it fails. The UI config follows the device's
 * orientation at creation time.
 */
package com.bradedex.opelogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;

import com.bradedex.operatorlogin.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class FakeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so OperatorLogin.listener can finish this activity once a token result arrives
        // and then clear the reference.
        OperatorLogin.fakeActivity = this;

        // The helper is created here rather than in OperatorLogin.login. OperatorLogin.instance is
        // therefore only set once this activity has been created, and the listener's quitLoginPage
        // calls depend on it.
        OperatorLogin.instance = PhoneNumberAuthHelper.getInstance(this, OperatorLogin.listener);
        // sKey, and the sShowLastLogin read by createConfig, come from the most recent
        // OperatorLogin.login call, so login must run before this activity starts.
        OperatorLogin.instance.setAuthSDKInfo(OperatorLogin.sKey);
        OperatorLogin.instance.setAuthUIConfig(createConfig());
        OperatorLogin.instance.checkEnvAvailable(2);

        // The token result, success or failure, is delivered through OperatorLogin.listener rather
        // than returned here.
        OperatorLogin.instance.getLoginToken(this, 5000);
    }
    /**
     * Builds the page layout for the current orientation. Both branches use the same sizes and
     * offsets and differ only in the locked screen orientation and the log line. The login button
     * background depends on sShowLastLogin.
     */
    private AuthUIConfig createConfig() {
        int orientation = getResources().getConfiguration().orientation;
        // Any value other than portrait, including an undefined orientation, takes the landscape
        // branch.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i("LogUtils", "operatorLogin config portrait" );
            return new AuthUIConfig.Builder()
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setDialogWidth(330)
                    .setDialogHeight(345)
                    .setNavHidden(true)
                    .setLogoOffsetY(0)
                    .setLogoImgDrawable(getResources().getDrawable(R.drawable.jk_opelogin_logo))
                    .setLogoWidth(120)
                    .setLogoHeight(40)
                    .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                    .setNumFieldOffsetY(75)
                    .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                    .setNumberSizeDp(20)
                    .setSloganOffsetY(55)
                    .setSloganTextSizeDp(14)
                    .setLogBtnOffsetY(120)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSizeDp(16)
                    .setLogBtnBackgroundDrawable(getResources().getDrawable(OperatorLogin.sShowLastLogin ? R.drawable.jk_opelogin_last_login_bg : R.drawable.jk_opelogin_login_bg))
                    .setPrivacyOffsetY(180)
                    .setPrivacyTextSize(13)
                    .setSwitchOffsetY_B(5)
                    .create();
        } else {
            Log.i("LogUtils", "operatorLogin config landscape" );
            return new AuthUIConfig.Builder()
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .setDialogWidth(330)
                    .setDialogHeight(345)
                    .setNavHidden(true)
                    .setLogoOffsetY(0)
                    .setLogoImgDrawable(getResources().getDrawable(R.drawable.jk_opelogin_logo))
                    .setLogoWidth(120)
                    .setLogoHeight(40)
                    .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                    .setNumFieldOffsetY(75)
                    .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                    .setNumberSizeDp(20)
                    .setSloganOffsetY(55)
                    .setSloganTextSizeDp(14)
                    .setLogBtnOffsetY(120)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSizeDp(16)
                    .setLogBtnBackgroundDrawable(getResources().getDrawable(OperatorLogin.sShowLastLogin ? R.drawable.jk_opelogin_last_login_bg : R.drawable.jk_opelogin_login_bg))
                    .setPrivacyOffsetY(180)
                    .setPrivacyTextSize(13)
                    .setSwitchOffsetY_B(5)
                    .create();
        }
    }
}
