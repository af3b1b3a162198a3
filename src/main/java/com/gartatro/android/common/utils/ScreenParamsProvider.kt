/*
 * Exposes the screen's width-to-height ratio behind an interface that callers can depend on.
 */
package com.gartatro.android.common.utils

interface ScreenParamsProvider {
    val screenAspectRatio: Float
}
