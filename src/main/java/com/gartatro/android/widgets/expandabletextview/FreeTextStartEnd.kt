/*
 * Range of text outside every clickable span; the end is exclusive.
 */
package com.gartatro.android.widgets.expandabletextview

internal data class FreeTextStartEnd(
    val start: Int,
    val end: Int
)
