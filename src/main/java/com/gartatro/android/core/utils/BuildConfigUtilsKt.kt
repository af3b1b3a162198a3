/*
 * Reports the current build variant from this module's generated BuildConfig.
 */
package com.gartatro.android.core.utils

import com.gartatro.android.core.BuildConfig

fun isReleaseBuild() = "release" == BuildConfig.BUILD_TYPE

fun isDebugBuild() = BuildConfig.DEBUG
