package com.gartatro.android.app.features.profile.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileInfoItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.defaultHashtagSpannableTagProperty
import com.gartatro.android.common_ui.extensions.defaultMentionSpannableTagProperty
import com.gartatro.android.common_ui.extensions.setupAsContainingTags

class ProfileInfoViewHolder constructor(
    private val binding: ProfileInfoItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ProfileInfoItem>(binding.root) {

    override fun bind(item: ProfileInfoItem, savedItemViewState: Bundle) = with(binding) {
        val profileData = item.profileData
        description.setNullableText(profileData.description)
        location.setNullableText(profileData.location)
        website.setNullableText(profileData.website)
        // The container is hidden only when both website and location are null or empty.
        if (profileData.website.isNullOrEmpty()) {
            if (profileData.location.isNullOrEmpty()) locationAndWebsiteContainer.gone()
            else locationAndWebsiteContainer.visible()
        } else locationAndWebsiteContainer.visible()
        // The click listener is set only for a non-null website and opens the address exactly as
        // stored.
        profileData.website?.let { website ->
            this.website.setOnClickListener {
                viewEventDelegate.onViewEvent(
                    ShowUserWebSiteData(webUrl = website)
                )
            }
        }
        profileCounters.followersCountText = profileData.followersCount.withSuffix()
        // The listener is cleared at zero because a recycled holder would otherwise keep the
        // previous profile's listener.
        if (profileData.followersCount > 0) profileCounters.followersCounterSetOnClickListener {
            viewEventDelegate.onViewEvent(
                ShowFollowersData(channelKey = profileData.key)
            )
        } else profileCounters.followersCounterSetOnClickListener(null)
        profileCounters.followingCountText = profileData.followingCount.withSuffix()
        if (profileData.followingCount > 0) profileCounters.followingCounterSetOnClickListener {
            viewEventDelegate.onViewEvent(
                ShowFollowingData(channelKey = profileData.key)
            )
        } else profileCounters.followingCounterSetOnClickListener(null)
        profileCounters.groupsCountText = profileData.groupsCount.withSuffix()
        // Unlike followers and following, groups stay clickable even at zero.
        profileCounters.groupsCounterSetOnClickListener {
            viewEventDelegate.onViewEvent(ShowGroupsData(groupsCount = profileData.groupsCount)
            )
        }
        // Mention and hashtag spans go on the text set above, and their clicks go to the item's
        // tagClickUseCase.
        description.setupAsContainingTags(
            uiDisposableContainer,
            listOf(defaultMentionSpannableTagProperty, defaultHashtagSpannableTagProperty),
            item.tagClickUseCase::onTagClicked
        )

        // The actions are replaced on every bind, so stale actions from a recycled holder are
        // dropped.
        actionsPanel.resetActions(item.primaryActions) {
            viewEventDelegate.onViewEvent(ShowActionData(it))
        }
    }

    /**
     * Events handed to viewEventDelegate. The receiver tells them apart by type.
     */
    data class ShowUserWebSiteData(val webUrl: String) : ViewEventContext
    data class ShowFollowersData(val channelKey: String) : ViewEventContext
    class ShowFollowingData(val channelKey: String) : ViewEventContext
    class ShowGroupsData(val groupsCount: Int) : ViewEventContext
}
