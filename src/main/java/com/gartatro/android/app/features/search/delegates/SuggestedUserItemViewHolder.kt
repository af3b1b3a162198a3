/*
 * Binds a suggested user to a search row: avatar, user name, full name and a follow toggle. A tap
 * on the row opens that user's profile and then records the username as a channel suggestion
 * through the item's saveSuggestion callback. Follow toggle changes go to the view-event delegate
 * as OnFollowUserStatusChangedData. The avatar adapter is created once per view holder and reused
 * across binds.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.databinding.SuggestedUserViewItemBinding
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.app.widgets.follow.FollowToggleData
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class SuggestedUserItemViewHolder(
    private val binding: SuggestedUserViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedUserViewItem>(binding.root) {

    /**
     * There is one adapter per view holder, holding a single regular-avatar builder. On every bind
     * it is pointed at the avatar view again and given fresh data rather than being recreated.
     */
    private val channelAvatarAdapter =
        ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder()))

    override fun bind(item: SuggestedUserViewItem, savedItemViewState: Bundle) {
        val userWithPodcast = item.userView

        // Set avatar
        channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
        channelAvatarAdapter.setData(
            RegularChannelAvatarItem(
                channelKey = userWithPodcast.channelKey,
                imageUrl = userWithPodcast.imageUrl
            )
        )

        binding.userName.populate(userWithPodcast)
        binding.fullname.setNullableText(userWithPodcast.fullName)

        // The listener is replaced on each bind. The captured item decides which profile opens and
        // which username is saved, so a recycled row acts on its current user.
        binding.root.setOnClickListener {
            // This assignment compiles only because the user view is a ChannelProfile, which is
            // the type ProfileActivity.start takes.
            val channelProfile: ChannelProfile = userWithPodcast
            binding.root.context.let { ProfileActivity.start(it, channelProfile) }
            item.saveSuggestion.invoke(
                SuggestionHistoryEntity(
                    tag = item.userView.username,
                    type = SuggestionsType.CHANNELS
                )
            )
        }

        initFollowToggle(item)
    }

    private fun initFollowToggle(item: SuggestedUserViewItem) {
        binding.followToggle.apply {
            // The toggle is visible only in search-result mode and when isPersonal returns false
            // for this user's key. It is still populated and given a callback while hidden.
            setVisible(item.searchResultMode && !isPersonal(item.userView.key))
            val data = FollowToggleData.from(
                userKey = item.userView.key,
                followingInfo = item.userView.followingInfo,
                channelName = item.userView.name,
                isPrivate = item.userView.isPrivate
            )

            populate(model = data)
            // The callback is replaced on each bind. The key and name in the event come from the
            // bound item, not from the toggle's model.
            setOnFollowCallback { status ->
                viewEventDelegate.onViewEvent(
                    OnFollowUserStatusChangedData(
                        followStatus = status, userKey = item.userView.key, userName = item.userView.name
                    )
                )
            }
        }
    }

    data class OnFollowUserStatusChangedData(
        val followStatus: FollowStatus,
        val userName: String,
        val userKey: String
    ) : ViewEventContext
}
