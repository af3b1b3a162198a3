/*
 * Two orientation values, landscape and portrait, for callers to choose between.
 */
package com.gartatro.android.common.utils

enum class Orientation {
    LANDSCAPE,
    PORTRAIT
}
