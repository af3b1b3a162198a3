/*
 * Converts a ratio to width divided by height; width 4, height 3 yields 1.333.
 */
package com.gartatro.android.common.camera

fun CameraAspectRatio.doubleRatio() = width.toDouble() / height
