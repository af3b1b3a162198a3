/*
 * Callback for page selection changes, with a default that ignores them.
 */
package com.gartatro.android.app.common

interface OnPageSelectionChangedListener {
    fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // NoOp
    }
}
