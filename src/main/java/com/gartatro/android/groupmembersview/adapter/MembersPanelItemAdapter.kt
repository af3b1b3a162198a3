/*
 * An adapter inflates and attaches an item's view and reports the item class it handles.
 */
package com.gartatro.android.groupmembersview.adapter

import android.view.ViewGroup

interface MembersPanelItemAdapter<T: MembersPanelItem> {
    fun inflateView(parent: ViewGroup, item: T)
    fun getItemClass(): Class<T>
}
