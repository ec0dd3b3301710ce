package com.fennotro.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.FennoTro.FennoTro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 703000;
  public static final String VERSION_NAME = "7.3.0";
}
