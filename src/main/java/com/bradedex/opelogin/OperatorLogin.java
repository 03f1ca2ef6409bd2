/*
 * Entry point for carrier one-tap phone login. login records the caller's context, SDK key,
 * options and callback in static fields. It then opens TipsActivity when there is no ready SIM or
 * no active network, and otherwise starts FakeActivity, which creates the auth helper and requests
 * a token. The shared listener reports the result to the callback as a Message, with what 0
 * carrying the token and what 1 the raw failure string. The listener also closes the page and
 * finishes FakeActivity. All state is static, so each login call replaces the settings of the
 * previous one.
 */
package com.bradedex.opelogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.bradedex.operatorlogin.R;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorLogin {
    /**
     * Used to start the activities and to show failure toasts. opeLogin relies on it too, so it
     * needs a prior login call.
     */
    static Context sContext;
    /**
     * May be null, in which case the listener only logs the result.
     */
    static Handler.Callback sCallback;
    static String sKey;
    static boolean sSilentFail;
    /**
     * Chooses the login button background in the auth page config.
     */
    static boolean sShowLastLogin;

    /**
     * Set by FakeActivity.onCreate and null until that activity has been created once.
     */
    static PhoneNumberAuthHelper instance;
    static Activity fakeActivity;

    /**
     * notShowFailToast suppresses only the failure toast; the callback still receives the failure
     * message.
     */
    public static void login(Context context, String key, boolean notShowFailToast, boolean isShowLastLogin, Handler.Callback callback){
        Log.i("LogUtils", "operatorLogin login" );
        sCallback = callback;
        sContext = context;
        sKey = key;
        sSilentFail = notShowFailToast;
        sShowLastLogin = isShowLastLogin;

        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than SIM_STATE_READY, such as absent or locked, leads to the tips
        // screen.
        int simState = tm.getSimState();

        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no SIM ready or no network the auth page can't work: the tips offer a retry.
        if (simState != TelephonyManager.SIM_STATE_READY || connectivityManager.getActiveNetworkInfo() == null) {
            showTips(context);
            return;
        }

        opeLogin();

    }

    private static void showTips(Context context) {
        Intent intent = new Intent(context, TipsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Public so TipsActivity can retry, reusing the settings stored by the previous login call.
     */
    public static void opeLogin(){
        // The auth page is set up and shown by FakeActivity
        Intent intent = new Intent(sContext, FakeActivity.class);
        sContext.startActivity(intent);
    }

    /**
     * Shared by every FakeActivity instance. Each path reads the static fields as they stand when
     * the result arrives, not as they were when the request started.
     */
    static TokenResultListener listener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String s) {
            Log.i("LogUtils", "ope token success " + s );
            try {
                // The result string is parsed as JSON with a code field. A string that fails to
                // parse or lacks code is only logged through the stack trace, and nothing is
                // reported.
                JSONObject json = new JSONObject(s);

                String code = json.getString("code");
                // Only code 600000 counts as success. Any other code reaching this method is
                // ignored, so no callback fires and the page stays open.
                if ("600000".equals(code)) {

                    if(sCallback==null){
                        Log.i("LogUtils", "ope token success, callback is null" );
                    }else{
                        Message message = Message.obtain();
                        // what 0 marks success, and obj carries the token string.
                        message.what=0;
                        message.obj=json.getString("token");
                        sCallback.handleMessage(message);
                    }

                    // The callback runs before the page is closed on this path.
                    instance.quitLoginPage();
                    if(fakeActivity!=null) {
                        fakeActivity.finish();
                        // Cleared so a later result skips the finish call.
                        fakeActivity = null;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTokenFailed(String s) {
            Log.i("LogUtils", "ope token fail " + s );
            // On failure the page is closed first, before the callback runs, the reverse of the
            // success path.
            instance.quitLoginPage();
            if(fakeActivity!=null) {
                fakeActivity.finish();
                fakeActivity = null;
            }
            if(sCallback==null){
                Log.i("LogUtils", "ope token fail, callback is null" );
            }else{
                Message message = Message.obtain();
                // what 1 marks failure, and obj carries the raw JSON string, unparsed.
                message.what=1;
                message.obj=s;
                sCallback.handleMessage(message);
            }

            // Returning here skips only the toast, since the callback above has already fired.
            if(sSilentFail){
                return;
            }

            try {
                JSONObject json = new JSONObject(s);
                String code = json.getString("code");
                // Code 700001 gets no toast. Every other code shows its code and msg, for example
                // code 500 with msg X gives "认证失败，code:500 msg:X".
                if (!"700001".equals(code)) {
                    String msg = json.getString("msg");
                    String str = "认证失败，code:" + code + " msg:" + msg;
                    Toast.makeText(sContext, str, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds the same layout as FakeActivity.createConfig but reads resources through sContext, so
     * login must have run first.
     */
    private static AuthUIConfig createConfig() {
        int orientation = sContext.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i("LogUtils", "operatorLogin config portrait" );
            return new AuthUIConfig.Builder()
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setDialogWidth(330)
                    .setDialogHeight(345)
                    .setNavHidden(true)
                    .setLogoOffsetY(0)
                    .setLogoImgDrawable(sContext.getResources().getDrawable(R.drawable.jk_opelogin_logo))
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
                    .setLogBtnBackgroundDrawable(sContext.getResources().getDrawable(sShowLastLogin ? R.drawable.jk_opelogin_last_login_bg : R.drawable.jk_opelogin_login_bg))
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
                    .setLogoImgDrawable(sContext.getResources().getDrawable(R.drawable.jk_opelogin_logo))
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
                    .setLogBtnBackgroundDrawable(sContext.getResources().getDrawable(sShowLastLogin ? R.drawable.jk_opelogin_last_login_bg : R.drawable.jk_opelogin_login_bg))
                    .setPrivacyOffsetY(180)
                    .setPrivacyTextSize(13)
                    .setSwitchOffsetY_B(5)
                    .create();
        }
    }
}
