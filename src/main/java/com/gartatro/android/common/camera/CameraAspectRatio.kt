package com.gartatro.android.common.camera

/**
 * Aspect ratio of a camera frame, e.g. 16 by 9.
 */
data class CameraAspectRatio(val width: Int, val height: Int)
