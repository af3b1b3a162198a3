/**
 * Automatically generated file by the Android build; written here with the values of a debug
 * build, since this build does not generate it.
 */
package com.gartatro.android.common.utils;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.gartatro.android.common.utils";
  public static final String BUILD_TYPE = "debug";
}
