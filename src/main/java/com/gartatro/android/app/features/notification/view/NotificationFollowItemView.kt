/*
 * Row for a follow notification: populate fills the user view, sends that view's events through
 * the row's delegate, and hands the follow-toggle data to the toggle view.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.databinding.FollowNotificationItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityFollowingViewItem

/**
 * Wrapper for notification view for follow notifications
 */
class NotificationFollowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNotificationItemView<NotificationsActivityFollowingViewItem>(context, attrs, defStyleAttr) {
  override fun populate(model: NotificationsActivityFollowingViewItem) {
    val binding = FollowNotificationItemViewBinding.bind(this)

    binding.userView.populate(model.notificationUserItemViewModel)
    binding.userView.viewEventDelegate = this
    // This row sets no delegate on the toggle.
    binding.followToggle.populate(model.followToggleData)
  }
}
