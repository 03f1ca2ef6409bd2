// Stand-in for the carriers' one-tap number auth SDK (com.mobile.auth.gatewayauth): the sign-in
// service is not rebuilt.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
