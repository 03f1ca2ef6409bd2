// Stand-in for the TopOn ad SDK's entry point (com.anythink): the ad service is not rebuilt.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {

    public static void integrationChecking(Context context) {
        Log.i("ATSDK", "integrationChecking " + context.getPackageName());
    }

    /**
     * Only logs the app id; the app key is ignored and nothing is set up.
     */
    public static void setNetworkLogDebug(boolean debug) {
        Log.i("ATSDK", "setNetworkLogDebug " + debug);
    }

    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init " + appId);
    }
}
