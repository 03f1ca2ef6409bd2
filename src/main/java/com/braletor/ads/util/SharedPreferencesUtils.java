/*
 * Writes one string to the app's default preferences.
 */
package com.braletor.ads.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPreferencesUtils {

    public static void putSpString(Context context, String key, String value) {
        // apply() saves to disk in the background, but reads see the value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
