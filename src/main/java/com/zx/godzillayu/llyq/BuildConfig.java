package com.zx.godzillayu.llyq;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zx.godzillayu.llyq";
  public static final String OAK = "YOUR_DCLOUD_APP_KEY";
  public static final String UTSVersion = "44303632323131";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1017;
  public static final String VERSION_NAME = "1.0.17";
}
