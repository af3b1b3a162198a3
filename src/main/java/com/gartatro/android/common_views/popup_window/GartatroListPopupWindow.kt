/*
 * Defines a list popup shown at an anchor view, filled from a ListAdapter, that reports item
 * clicks by index and its dismissal.
 */
package com.gartatro.android.common_views.popup_window

import android.view.View
import android.widget.ListAdapter

interface GartatroListPopupWindow {
    fun show(anchor: View, xoff: Int? = null, yoff: Int? = null)
    fun hide()
    var adapter: ListAdapter?
    var onItemClickListener: ((view: View?, index: Int) -> Unit)?
    var onDismissListener: (() -> Unit)?
    var elevation: Float
    fun setSelection(position: Int)
}
