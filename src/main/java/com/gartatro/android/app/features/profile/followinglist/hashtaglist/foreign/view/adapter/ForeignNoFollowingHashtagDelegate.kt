/*
 * Supplies the empty-state row for another user's hashtag list. It claims any
 * ForeignNoFollowingHashtagItem and wraps a freshly inflated layout binding in a view holder.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.databinding.ForeignNoFollowingHashtagItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ForeignNoFollowingHashtagDelegate : FlexGridItemAdapterDelegate<ForeignNoFollowingHashtagItem>() {
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        // Matches on type alone; the list and the position are not consulted.
        return item is ForeignNoFollowingHashtagItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ForeignNoFollowingHashtagViewHolder {
        // attachToRoot is false because the adapter, not the inflater, adds the row to the parent;
        // the parent is still passed so layout params are resolved against it.
        val binding = ForeignNoFollowingHashtagItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ForeignNoFollowingHashtagViewHolder(binding)
    }
}
