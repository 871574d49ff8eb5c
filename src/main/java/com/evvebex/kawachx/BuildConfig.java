package com.evvebex.kawachx;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.evvebex.kawachx";
  public static final String BUILD_TYPE = "debug";
  public static final String APP_SECRET = "YOUR_APP_SECRET";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "40.0";
}
