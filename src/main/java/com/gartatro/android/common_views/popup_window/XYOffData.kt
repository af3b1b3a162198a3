/*
 * Carries the computed popup x and y offsets plus the chosen Gravity flags.
 */
package com.gartatro.android.common_views.popup_window

data class XYOffData (val convertedXoff: Int, val convertedYoff: Int, val gravity: Int)
