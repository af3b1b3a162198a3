/*
 * Shows one group in the notification list by drawing the group's channel avatar and turning a tap
 * on the row into a profile request for that channel. The layout is inflated once, when the view
 * is built. Each populate call then points the avatar adapter at the avatar view, loads the
 * channel key and image, and picks one highlight frame.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.gartatro.android.app.databinding.GroupNotificationItemViewBinding
import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder

class NotificationGroupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<NotificationUserGroupLocalView>(context, attrs, defStyleAttr) {

    private val binding = GroupNotificationItemViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf(
            GroupAvatarViewBuilder()
        )
    )

    override fun populate(model: NotificationUserGroupLocalView) {
        channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
        channelAvatarAdapter.setData(RegularChannelAvatarItem(model.channelKey, model.imageUrl))
        // New posts win over new moments. A group with both shows only the posts frame, and a
        // group with neither gets the plain frame.
        if (model.hasNewPosts) {
            channelAvatarAdapter.showHasNewPostsFrame()
        } else if (model.hasNewMoments) {
            channelAvatarAdapter.showHasNewMomentsFrame()
        } else {
            channelAvatarAdapter.showNothingNewFrame()
        }
        // The listener is set again on every populate and replaces the previous one, so a reused
        // view reports the channel of the current model.
        setOnClickListener { onViewEvent(NotificationViewEvents.ShowProfile(model.channelKey)) }
    }
}
