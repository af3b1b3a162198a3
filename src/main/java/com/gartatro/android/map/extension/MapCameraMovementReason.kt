/*
 * Camera move-start causes; codes other than gesture or animation become UNKNOWN.
 */
package com.gartatro.android.map.extension

enum class MapCameraMovementReason {
    GESTURE,
    ANIMATION,
    UNKNOWN
}
