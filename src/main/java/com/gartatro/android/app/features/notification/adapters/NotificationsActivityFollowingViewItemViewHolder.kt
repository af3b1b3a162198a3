/*
 * Binds a following notification row and turns follow toggle changes into view events. The item's
 * follow data supplies the channel name and key, and these go to the shared ViewEventDelegate
 * inside an OnFollowStatusChanged event.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.FollowNotificationItemViewBinding
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsActivityFollowingViewItemViewHolder(
    private val binding: FollowNotificationItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsActivityFollowingViewItem>(binding.root) {

    /**
     * The root view gets the event delegate and then is filled from the whole item.
     */
    override fun bind(item: NotificationsActivityFollowingViewItem, savedItemViewState: Bundle) {
        binding.root.viewEventDelegate = viewEventDelegate
        binding.root.populate(item)

        // The callback captures this item, so a toggle reports the channel of the row last bound
        // here.
        binding.followToggle.setOnFollowCallback { followStatus ->
            val userName = item.followToggleData.channelName ?: return@setOnFollowCallback
            val userKey = item.followToggleData.channelKey
            viewEventDelegate
                .onViewEvent(
                    OnFollowStatusChanged(
                        followStatus = followStatus,
                        userName = userName,
                        userKey = userKey
                    )
                )
        }
    }

    /**
     * Carries the new follow status and the user's name and key to whatever handles view events.
     */
    data class OnFollowStatusChanged(
        val followStatus: FollowStatus,
        val userName: String,
        val userKey: String
    ) : ViewEventContext
}
