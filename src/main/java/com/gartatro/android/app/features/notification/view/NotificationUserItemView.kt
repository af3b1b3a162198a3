/*
 * Shows a notification about one or more users: an avatar for the first user, a description with
 * clickable channel names, and a date label. A tap on the avatar, or on a channel name in the
 * description, becomes a profile request for that channel. The avatar adapter is built once with
 * group and regular builders and is attached to the avatar view again on every populate.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.UserNotificationItemViewBinding
import com.gartatro.android.app.features.feeds.getPostTimestampLabel
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.app.features.notification.view.utils.createDescriptionSpan
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class NotificationUserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<NotificationUserItemViewModel>(context, attrs, defStyleAttr) {

    private val binding = UserNotificationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf(
            GroupAvatarViewBuilder(),
            RegularAvatarViewBuilder()
        )
    )

    override fun populate(model: NotificationUserItemViewModel) {
        // Only the first entry of userView is shown. If the list is empty, the avatar keeps its
        // earlier image, frame and click listener.
        model.userView.firstOrNull()?.run {
            channelAvatarAdapter.setViewHolder(binding.channelAvatarView2)
            channelAvatarAdapter.setData(RegularChannelAvatarItem(channelKey, imageUrl))
            // As in the group view, new posts take precedence over new moments.
            if (hasNewPosts) {
                channelAvatarAdapter.showHasNewPostsFrame()
            } else if (hasNewMoments) {
                channelAvatarAdapter.showHasNewMomentsFrame()
            } else {
                channelAvatarAdapter.showNothingNewFrame()
            }
            binding.channelAvatarView2.setOnClickListener {
                onViewEvent(
                    NotificationViewEvents.ShowProfile(
                        channelKey
                    )
                )
            }
        }
        // A channel name in the description opens that channel's profile, which may not be the
        // channel shown in the avatar.
        binding.description.createDescriptionSpan(
            model.description,
            onChannelClick = { channelKey: ChannelKey -> onViewEvent(NotificationViewEvents.ShowProfile(channelKey)) }
        )
        binding.date.text = getPostTimestampLabel(context, model.date)
    }
}
