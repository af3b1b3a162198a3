/*
 * Binds a group info item's profile data into the header views and turns taps into view events
 * sent through the view event delegate. bind passes straight to setGroupProfileInfo, which first
 * clears the followers click listener, then sets visibility and text for the counts, description,
 * location and website. It then adds hashtag and mention spans to the description and rebuilds the
 * actions panel.
 */
package com.gartatro.android.app.features.groups

import android.os.Bundle
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.GroupProfileInfoViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.defaultHashtagSpannableTagProperty
import com.gartatro.android.common_ui.extensions.defaultMentionSpannableTagProperty
import com.gartatro.android.common_ui.extensions.setupAsContainingTags

class GroupProfileInfoViewHolder(
    private val binding: GroupProfileInfoViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<GroupInfoItem>(binding.root) {
    /**
     * These marker contexts carry no data, so whoever receives onViewEvent tells the two taps
     * apart only by their type.
     */
    class ShowFollowersData : ViewEventContext
    class ShowProfileGroupMembersData : ViewEventContext

    override fun bind(item: GroupInfoItem, savedItemViewState: Bundle) {
        setGroupProfileInfo(item)
    }

    private fun setGroupProfileInfo(item: GroupInfoItem) {
        val data = item.groupProfileData
        // The listener is cleared on every bind because holders are reused, and otherwise a
        // listener from an earlier item could remain on a private group or one with zero
        // followers.
        binding.followersContainer.setOnClickListener(null)
        if (item.groupProfileData.isPrivate) {
            binding.followers.gone()
            binding.followersTitle.gone()
        } else {
            binding.followers.visible()
            binding.followersTitle.visible()
            binding.followers.text = data.followersCount.toLong().withSuffix()
            // The followers list opens only for a positive count; with 0 followers the count still
            // shows, but tapping does nothing.
            if (data.followersCount > 0) {
                binding.followersContainer.setOnClickListener { viewEventDelegate.onViewEvent(ShowFollowersData()) }
            }
        }
        binding.members.text = data.groupMembersCount.toLong().withSuffix()
        binding.membersContainer.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowProfileGroupMembersData())
        }
        binding.description.setNullableText(data.description)

        // The container is hidden only when both the website and the location are null or empty;
        // one non-empty value is enough to show it.
        if (data.website.isNullOrEmpty()) {
            if (data.location.isNullOrEmpty()) {
                binding.locationAndWebsiteContainer.gone()
            } else {
                binding.locationAndWebsiteContainer.visible()
            }
        } else {
            binding.locationAndWebsiteContainer.visible()
        }
        binding.location.setNullableText(data.location)
        binding.website.setNullableText(data.website)

        // Tag taps in the description go to the item's own tag click use case rather than through
        // the view event delegate.
        binding.description.setupAsContainingTags(
            uiDisposableContainer, listOf(defaultHashtagSpannableTagProperty, defaultMentionSpannableTagProperty),
            onTagClicked = item.tagClickUseCase::onTagClicked
        )
        // Each action picked from the panel is wrapped in ShowActionData and sent through the same
        // delegate as the other taps.
        binding.actionsPanel.resetActions(item.primaryActions) {
            viewEventDelegate.onViewEvent(ShowActionData(it))
        }
    }
}
