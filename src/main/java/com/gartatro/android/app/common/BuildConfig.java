/**
 * Stands in for the BuildConfig that the Android build generates for this library module (debug
 * build); only the field the code reads.
 */
package com.gartatro.android.app.common;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.gartatro.android.app.common";
}
