/*
 * Starts the ATSDK ad SDK once per process. The static isInited flag is set before init runs, so
 * later calls from any adapter only log and return. Integration checking and network debug logging
 * are turned on before init.
 */
package com.braletor.channel.ad.adapter;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATSDK;

public class TopOnInit {
    private static String TAG = "LogUtils_" + TopOnInit.class.getName();
    public static boolean isInited = false;

    public static void init(Activity activity, String appId, String topOnAppKey){
        if(TopOnInit.isInited){
            Log.i(TAG,"TopOn Init start inited TopOn SDK");
            return;
        }
            TopOnInit.isInited = true;

        Log.i(TAG, "TopOn Init");

        ATSDK.integrationChecking(activity.getApplicationContext()); // Network and necessary integration checking (recommended).
        ATSDK.setNetworkLogDebug(true);// log switch
        ATSDK.init(activity, appId, topOnAppKey); //init SDK

    }

}
