/*
 * Row for an added-to-group notification: populate fills a user view and a group view, and sends
 * their events and the row's own click through the inherited delegate.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.databinding.AddedToGroupNotificationItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAddedToGroupViewItem
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents

/**
 * Wrapper for notification view for added to group notifications
 */
class NotificationAddedToGroupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNotificationItemView<NotificationsActivityAddedToGroupViewItem>(
    context, attrs, defStyleAttr
) {
  override fun populate(model: NotificationsActivityAddedToGroupViewItem) {
    val binding = AddedToGroupNotificationItemViewBinding.bind(this)

    // Making the row each child's delegate lets child events reach the row's outer delegate.
    binding.userView.viewEventDelegate = this
    binding.userView.populate(model.notificationUserItemViewModel)

    binding.groupView.viewEventDelegate = this
    binding.groupView.populate(model.userGroupView)

    // Each populate replaces the listener, so a recycled row opens the profile for the latest
    // group's channel key.
    setOnClickListener {
      viewEventDelegate?.onViewEvent(NotificationViewEvents.ShowProfile(model.userGroupView.channelKey))
    }
  }
}
