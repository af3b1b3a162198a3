/*
 * Start and end offsets of an existing clickable span in text.
 */
package com.gartatro.android.widgets.expandabletextview

internal data class OccupiedTextStartEnd(
    val start: Int,
    val end: Int
)
