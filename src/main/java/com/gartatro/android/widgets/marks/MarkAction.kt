/*
 * Callback contract for reporting that a view was marked or unmarked, with its id and the current
 * mark count.
 */
package com.gartatro.android.widgets.marks

interface MarkAction {
    fun onViewMarked(isChecked: Boolean, markId: String, markCount: Int)
}
