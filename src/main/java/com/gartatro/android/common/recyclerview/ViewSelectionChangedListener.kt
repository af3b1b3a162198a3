/*
 * Per-position listener whose itemPosition is its key; preview handling defaults to doing nothing.
 */
package com.gartatro.android.common.recyclerview

interface ViewSelectionChangedListener {
    fun onStateChanged(isSelected: Boolean)
    fun onPreparePreview() = Unit

    var itemPosition: Int
}
