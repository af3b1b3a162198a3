/*
 * Shows the empty-state message for a followers list, picking the text by the item's list type.
 */
package com.gartatro.android.app.features.profile.followers.view.adapter

import android.content.Context
import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.EmptyFollowersListItemBinding
import com.gartatro.android.app.features.profile.followers.presenter.FollowersListType
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class EmptyFollowersListViewHolder(
    private val binding: EmptyFollowersListItemBinding
) : GenericItemViewHolder<EmptyFollowersListItem>(binding.root) {

    /**
     * Taken once from the root view so bind can resolve string resources.
     */
    private val context: Context = binding.root.context

    override fun bind(item: EmptyFollowersListItem, savedItemViewState: Bundle) {
        // Each known type has its own title; a null type falls to the else branch and sets empty
        // text, so an item built with followersListType = null shows nothing.
        binding.emptyContentTextView.text = when (item.followersListType) {
            FollowersListType.PERSONAL -> context.getString(R.string.main_profile_personal_followers_empty_title)
            FollowersListType.FOREIGN -> context.getString(R.string.main_profile_foreign_followers_empty_title)
            FollowersListType.GROUP -> context.getString(R.string.main_profile_group_followers_empty_title)
            else -> ""
        }
    }
}
