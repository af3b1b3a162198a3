/*
 * Compares the generated build type string with the release and debug names.
 */
package com.gartatro.android.common.utils

private const val RELEASE_BUILD_TYPE = "release"
private const val DEBUG_BUILD_TYPE = "debug"

val isReleaseBuild get() = RELEASE_BUILD_TYPE == BuildConfig.BUILD_TYPE

val isDebugBuild get() = DEBUG_BUILD_TYPE == BuildConfig.BUILD_TYPE
