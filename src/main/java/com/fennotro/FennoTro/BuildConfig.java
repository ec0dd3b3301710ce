/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.FennoTro.FennoTro;

public final class BuildConfig {
  // Field from default config: the lowest Android version the older program runs on (the manifest's minSdkVersion).
  public static final int MIN_SDK_VERSION = 24;
}
