/*
 * Loads key/value settings from the TrackSdkConfig.properties asset into a static map and serves
 * them through a lazily created singleton. init must run first with a Context. Until then the
 * getters return fallback values: NONE_EXISTED_ID for the numeric IDs, "debug" for the version and
 * null for other tags. The instance holds no state of its own, since every getter reads the shared
 * static map.
 */
package com.bradedex.demand.agreement.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 常用平台配置
 */
public class PlatformConfig {


    private static PlatformConfig instance;
    /**
     * Returned by the numeric getters when init has not run. This is distinct from the -1 they
     * return when init ran but the key is absent.
     */
    public static final int NONE_EXISTED_ID = -10086;

    /**
     * Property keys looked up in the loaded map; get(String) accepts these or any other key
     * present in the file.
     */
    public static final String App_ID = "app_id";
    public static final String Platform_ID = "platform_id";
    public static final String VERSION = "version";
    public static final String SINGLE = "single";
    public static final String CHECK_SIGNINFO = "check_sigininfo_sha";
    public static final String CHANGE_UPDATE_PRIVACY = "change_update_privacy";
    public static final String CHANGE_UPDATE_PRIVACY_PG = "change_update_privacy_pg";
    public static final String IS_HIDE_LOGO = "hide_logo";
    public static final String OPEN_PERMISSION_DESCRIPTION ="open_permission_description";
    private static Map<Object, Object> save;

    private PlatformConfig() {
    }

    public static PlatformConfig getInstance() {
        if (instance == null) {
            instance = new PlatformConfig();
        }
        return instance;
    }

    public static void init(Context context) {
        // The map is assigned before loading, so a second call returns at once even if the first
        // load failed and left the map empty.
        if (save != null) {
            return;
        }
        save = new HashMap<>();
        try {
            InputStream in = context.getAssets().open("TrackSdkConfig.properties");
            Properties p = new Properties();
            // Read as UTF-8 so non-ASCII values survive; Properties.load on a raw byte stream
            // would decode as ISO-8859-1.
            p.load(new InputStreamReader(in, "UTF-8"));
            for (Map.Entry<Object, Object> entry : p.entrySet()) {
                save.put(entry.getKey(), entry.getValue());
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public int getAppId() {
        if (save != null) {
            String s = (String) save.get(App_ID);
            if (s == null) {
                return -1;
            } else {
                // Throws NumberFormatException if the stored value is not an integer, for example
                // "12a".
                return Integer.parseInt(s);
            }
        }
        return NONE_EXISTED_ID;
    }

    public int getPlatformId() {
        if (save != null) {
            String s = (String) save.get(Platform_ID);
            if (s == null) {
                return -1;
            } else {
                return Integer.parseInt(s);
            }
        }
        return NONE_EXISTED_ID;
    }

    public String getVersion() {
        if (save != null) {
            return (String) save.get(VERSION);
        }
        return "debug";
    }


    public String get(String tag) {
        if (save != null) {
            return (String) save.get(tag);
        }
        return null;
    }
}
