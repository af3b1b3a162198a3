/*
 * Binds one active-channel entry to its row: the avatar and its highlight frame, the name, the
 * follower count and the follow icon. It drives a ChannelAvatarAdapter that the holder owns and
 * picks the key type from the entry's ChannelType. Taps on the row and on the follow icon become
 * view events on the shared ViewEventDelegate.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.app.features.map_ui.databinding.FloatingPanelActiveChannelItemViewBinding
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

internal class FloatingPanelActiveChannelsViewHolder constructor(
    private val binding: FloatingPanelActiveChannelItemViewBinding,
    private val viewDelegate: ViewEventDelegate,
) : GenericItemViewHolder<FloatingPanelActiveChannelItem>(binding.root) {

    /**
     * Created once per holder and reused across binds, with a regular and a group avatar builder.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            RegularAvatarViewBuilder(),
            GroupAvatarViewBuilder()
        )
    )

    override fun bind(item: FloatingPanelActiveChannelItem, savedItemViewState: Bundle) {
        // Attaches the avatar adapter to this row's avatar view on every bind, before the data and
        // the frame are set.
        channelAvatarAdapter.setViewHolder(binding.avatar)

        // The raw channelKey string is wrapped as a UserChannelKey for CHANNEL and as a
        // GroupChannelKey for GROUP; the image URL is passed unchanged.
        when (item.type) {
            FloatingPanelActiveChannelItem.ChannelType.CHANNEL -> {
                channelAvatarAdapter.setData(
                    RegularChannelAvatarItem(
                        channelKey = UserChannelKey(item.channelKey),
                        imageUrl = item.avatarUrl,
                    )
                )
            }
            FloatingPanelActiveChannelItem.ChannelType.GROUP -> {
                channelAvatarAdapter.setData(
                    RegularChannelAvatarItem(
                        channelKey = GroupChannelKey(item.channelKey),
                        imageUrl = item.avatarUrl,
                    )
                )
            }
        }

        // A null state falls to the else branch, so an entry with neither stories nor posts shows
        // the nothing-new frame; HAS_STORIES shows the new-moments frame.
        when (item.state) {
            FloatingPanelActiveChannelItem.ChannelItemState.HAS_STORIES -> {
                channelAvatarAdapter.showHasNewMomentsFrame()
            }
            FloatingPanelActiveChannelItem.ChannelItemState.HAS_POSTS -> {
                channelAvatarAdapter.showHasNewPostsFrame()
            }
            else -> {
                channelAvatarAdapter.showNothingNewFrame()
            }
        }
        binding.channelName.setText(item.channelName)
        // The Long follower count is formatted with withSuffix before it is shown.
        binding.followersCount.setText(item.followersCount.withSuffix())

        // For example, isFollowing true gives ic_added_32 and false gives ic_add_blue_32.
        val followIconRes = if (item.isFollowing) R.drawable.ic_added_32 else R.drawable.ic_add_blue_32
        binding.followIcon.setImageResource(followIconRes)

        // Each bind replaces both listeners, so a recycled row reports the item it was last bound
        // to; a tap on the follow icon sends FollowData, not ShowChannelData.
        binding.root.setOnClickListener {
            viewDelegate.onViewEvent(
                FloatingPanelActiveChannelViewEventContext.ShowChannelData(
                    item
                )
            )
        }
        binding.followIcon.setOnClickListener {
            viewDelegate.onViewEvent(
                FloatingPanelActiveChannelViewEventContext.FollowData(
                    item
                )
            )
        }
    }
}
