/*
 * Callbacks for a position becoming visible and for it going away.
 */
package com.gartatro.android.common.recyclerview

interface ItemVisibilityListener {
    fun onItemVisibleAt(itemPosition: Int)
    fun onItemGoneAt(itemPosition: Int)
}
