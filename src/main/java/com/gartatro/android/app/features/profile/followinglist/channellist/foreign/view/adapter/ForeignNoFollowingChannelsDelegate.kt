/*
 * Supplies the empty-state row for that list. isForViewType claims an item only when it is a
 * ForeignNoFollowingChannelsItem, and onCreateViewHolder inflates the row's layout binding and
 * wraps it in a ForeignNoFollowingChannelsViewHolder.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.ForeignNoFollowingChannelsItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class ForeignNoFollowingChannelsDelegate : FlexGridItemAdapterDelegate<ForeignNoFollowingChannelsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ForeignNoFollowingChannelsViewHolder {
        // The parent is passed so the layout's params resolve against it, and attachToParent is
        // false because the RecyclerView attaches the row itself.
        val viewBinding = ForeignNoFollowingChannelsItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ForeignNoFollowingChannelsViewHolder(viewBinding)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ): Boolean {
        return item is ForeignNoFollowingChannelsItem
    }
}
