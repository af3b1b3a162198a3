/*
 * Turns each PopularVideoViewItem in a flex grid list into a tile: isForViewType claims items by
 * type, and onCreateViewHolder builds a PopularVideoViewHolder that shares this delegate's
 * ViewEventDelegate, so every tile reports its taps to one receiver.
 */
package com.gartatro.android.app.features.explore.popularvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PopularVideoItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PopularVideoAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<PopularVideoViewItem>() {
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is PopularVideoViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PopularVideoViewItem> {
        // The parent is passed so layout params resolve, but the view is not attached, since
        // RecyclerView attaches it itself.
        val binding = PopularVideoItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularVideoViewHolder(binding, viewEventDelegate)
    }
}
