// Stand-in for the carriers' one-tap number auth SDK (com.mobile.auth.gatewayauth): the sign-in
// service is not rebuilt. With a key set, a token request gets a token made for it; without one,
// it fails.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class PhoneNumberAuthHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TokenResultListener listener;
    private String key;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String key) {
        this.key = key;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /**
     * Only checks that a key is set; the auth type is ignored.
     */
    public boolean checkEnvAvailable(int authType) {
        return !TextUtils.isEmpty(key);
    }

    /**
     * Shows no page and ignores the timeout; the token is a random UUID.
     */
    public void getLoginToken(Context context, int timeout) {
        final boolean hasKey = checkEnvAvailable(2);
        handler.post(() -> {
            try {
                if (hasKey) {
                    listener.onTokenSuccess(new JSONObject().put("code", "600000").put("token", UUID.randomUUID().toString()).toString());
                } else {
                    listener.onTokenFailed(new JSONObject().put("code", "600017").put("msg", "AppID, AppKey is invalid").toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void quitLoginPage() {
    }
}
