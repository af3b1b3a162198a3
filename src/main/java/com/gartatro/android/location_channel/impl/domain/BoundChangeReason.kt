/*
 * Labels a bounds update as caused by a map gesture or by anything else.
 */
package com.gartatro.android.location_channel.impl.domain

enum class BoundChangeReason {
    GESTURE,
    OTHER
}
