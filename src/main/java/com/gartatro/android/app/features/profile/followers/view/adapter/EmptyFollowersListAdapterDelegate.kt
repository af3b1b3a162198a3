/*
 * Lets the followers list adapter recognise the empty-state item and create its view holder from
 * the inflated empty-list layout.
 */
package com.gartatro.android.app.features.profile.followers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.EmptyFollowersListItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class EmptyFollowersListAdapterDelegate :
    GenericItemAdapterDelegate<EmptyFollowersListItem, FlexGridItem, EmptyFollowersListViewHolder>() {
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int,
    ): Boolean = item is EmptyFollowersListItem

    override fun onCreateViewHolder(parent: ViewGroup): EmptyFollowersListViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view to its parent itself.
        val binding = EmptyFollowersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyFollowersListViewHolder(binding)
    }
}
