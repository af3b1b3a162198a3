/*
 * Receives whether a home tab has just become visible.
 */
package com.gartatro.android.app.features.home

interface HomeTabVisibilityHandler {
    fun onHomeTabVisible(isVisible: Boolean)
}
