/*
 * Receives scroll deltas and forced tab-show requests from a bottom-tab list.
 */
package com.gartatro.android.app.features.main.events

interface OnBottomTabRecyclerViewScrollEventListener {

    fun onScroll(dX: Float, dY: Float)
    fun onForceTabShow()
}
