/*
 * An adapter delegate that claims every SeparatorItem and wraps it in a holder around a bare View
 * with no inflated layout. The view gets its size later, in the holder's bind.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.view.View
import android.view.ViewGroup

import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class PostMediaSeparatorItemDelegate :
    GenericItemAdapterDelegate<SeparatorItem, GenericItem, PostMediaSeparatorItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) = PostMediaSeparatorItemViewHolder(View(parent.context))
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int) = item is SeparatorItem
}
