/*
 * Handles the empty-state row that names a channel. isForViewType claims any
 * ForeignNoFollowingGroupsItem by a plain type check, whatever its position or neighbours.
 * onCreateViewHolder inflates a binding with parent only for layout parameters (attachToParent
 * false), because the RecyclerView attaches the row itself.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ForeignNoFollowingGroupsItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ForeignNoFollowingGroupsDelegate : FlexGridItemAdapterDelegate<ForeignNoFollowingGroupsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ForeignNoFollowingGroupsViewHolder {
        val binding = ForeignNoFollowingGroupsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ForeignNoFollowingGroupsViewHolder(binding)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is ForeignNoFollowingGroupsItem
    }
}
