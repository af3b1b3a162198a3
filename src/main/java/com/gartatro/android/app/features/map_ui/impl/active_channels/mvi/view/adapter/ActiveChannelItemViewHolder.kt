/*
 * Binds an ActiveChannelItem to the row layout: the avatar with its new-content frame, the follow
 * button and the user name. Clicks on the button and on the user-data area become events sent to
 * the ViewEventDelegate. Every bind sets each visual property and listener again from the current
 * item, so a recycled holder keeps nothing from the row it showed before.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.adapter

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.ActiveChannelListItemBinding
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsListViewEventContext.FollowChannel
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsListViewEventContext.OpenChannel
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsListViewEventContext.OpenChannelActions
import com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.view.ActiveChannelsListViewEventContext.OpenGroup
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.dpToPx
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class ActiveChannelItemViewHolder(
    private val viewBinding: ActiveChannelListItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ActiveChannelItem>(viewBinding.root) {

    /**
     * One avatar adapter is made per holder, with both the regular and the group view builders.
     * Each bind re-attaches the avatar view and replaces the data instead of building a new
     * adapter.
     */
    private var channelAvatarAdapter =
        ChannelAvatarAdapter(
            arrayOf(
                RegularAvatarViewBuilder(),
                GroupAvatarViewBuilder(),
            )
        )

    override fun bind(item: ActiveChannelItem, savedItemViewState: Bundle) {
        with(viewBinding) {
            channelAvatarAdapter.setViewHolder(this.activeChannelListItemAvatar)
            channelAvatarAdapter.setData(
                RegularChannelAvatarItem(
                    item.channelKey,
                    item.channelImageUrl
                )
            )
            // The checks run in order, so new moments win over new posts. With hasNewMoments=true
            // and hasNewPosts=true, only the moments frame is shown. The posts frame shows only
            // when there are no new moments.
            when {
                item.hasNewMoments -> channelAvatarAdapter.showHasNewMomentsFrame()
                item.hasNewPosts -> channelAvatarAdapter.showHasNewPostsFrame()
                else -> channelAvatarAdapter.showNothingNewFrame()
            }
            with(activeChannelListItemActionsPanel) {
                val context = viewBinding.root.context
                // The button shows only when its state's action is allowed: following needs
                // canUnfollow, and not following needs canFollow. For example, isFollowing=true
                // with canUnfollow=false hides the button.
                isVisible = (item.isFollowing && item.canUnfollow) || (!item.isFollowing && item.canFollow)
                // The label, background and text colour all switch on isFollowing. Both branches
                // set every property, which clears values left over from a recycled row.
                text = when (item.isFollowing) {
                    true -> context.getString(R.string.general_action_following)
                    false -> context.getText(R.string.general_action_follow)
                }
                setBackgroundColor(
                    when (item.isFollowing) {
                        true -> ResourcesCompat.getColor(context.resources, R.color.dark_500, null)
                        false -> ResourcesCompat.getColor(
                            context.resources,
                            R.color.action_primary_500,
                            null
                        )
                    }
                )
                setTextColor(
                    when (item.isFollowing) {
                        true -> ResourcesCompat.getColor(context.resources, R.color.dark_1000, null)
                        false -> ResourcesCompat.getColor(
                            context.resources,
                            R.color.light_1000,
                            null
                        )
                    }
                )
                // The corner radius is given in dp and converted to pixels for this device's
                // density.
                setCornerRadius(dpToPx(context, 6.0f))

                // The listener is replaced on each bind, so it reads the item bound now. When
                // following, the tap opens channel actions and also passes the image URL. When not
                // following, it sends FollowChannel at once.
                setOnClickListener {
                    when {
                        item.isFollowing -> viewEventDelegate.onViewEvent(
                            OpenChannelActions(
                                item.channelKey.value,
                                item.userName,
                                item.channelImageUrl,
                                item.type
                            )
                        )
                        else -> viewEventDelegate.onViewEvent(
                            FollowChannel(
                                item.channelKey.value,
                                item.userName,
                                item.type
                            )
                        )
                    }
                }
            }
            activeChannelListItemUserName.text = item.userName
            // A tap on the user-data area opens a CHANNEL as a channel and a GROUP as a group. Any
            // other type sends no event.
            activeChannelListItemUserData.setOnClickListener {
                when (item.type) {
                    ActiveChannelResultItem.ChannelType.CHANNEL -> {
                        viewEventDelegate.onViewEvent(
                            OpenChannel(
                                item.channelKey
                            )
                        )
                    }
                    ActiveChannelResultItem.ChannelType.GROUP -> {
                        viewEventDelegate.onViewEvent(
                            OpenGroup(
                                item.channelKey
                            )
                        )
                    }
                    else -> {
                        // other channel types open nothing
                    }
                }
            }
        }
    }
}
