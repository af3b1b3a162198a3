/*
 * Fills the foreign empty-state title by formatting the
 * following_list_foreign_following_groups_empty_title string with the item's channelName.
 * savedItemViewState is not read and no listeners are set, so the row is static text.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ForeignNoFollowingGroupsItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class ForeignNoFollowingGroupsViewHolder(
    private val binding: ForeignNoFollowingGroupsItemViewBinding
) : GenericItemViewHolder<ForeignNoFollowingGroupsItem>(binding.root) {

    override fun bind(item: ForeignNoFollowingGroupsItem, savedItemViewState: Bundle) {
        binding.emptyContentTitle.text = binding.root.context.getString(R.string.following_list_foreign_following_groups_empty_title, item.channelName)
    }
}
