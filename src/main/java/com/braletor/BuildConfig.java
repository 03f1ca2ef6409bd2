package com.braletor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tencent.tmgp.fydlxz.hykb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jinkeCommgameUnity3d";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.0.2";
  public static final String FLAVOR_channel = "bradedex";
  public static final String FLAVOR_game = "commgame";
  public static final String FLAVOR_gametype = "unity3d";
  public static final boolean RC = false;
  public static final String CLASS_NAME = "WXEntryActivity";
  public static final String CLASS_PATH = "com.tencent.tmgp.fydlxz.hykb.wxapi";
  public static final String SUPER_CLASS_NAME = "";
  public static final String SUPER_CLASS_PATH = "";
  public static final String VENDOR = "cps";
}
