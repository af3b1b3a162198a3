/*
 * Row for an accepted-follow notification: populate fills one user view and makes the row its
 * delegate, so that view's events reach the row's outer delegate; the row sets no click listener.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.databinding.UserAcceptedFollowingNotificationItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsActivityAcceptedViewItem

/**
 * Wrapper for notification view for user accepted following notifications
 */
class NotificationFollowAcceptedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNotificationItemView<NotificationsActivityAcceptedViewItem>(
    context, attrs, defStyleAttr
) {
  override fun populate(model: NotificationsActivityAcceptedViewItem) {
    // bind expects the layout's views to be children of this row already; it inflates nothing.
    val binding = UserAcceptedFollowingNotificationItemViewBinding.bind(this)

    binding.userView.populate(model.notificationUserItemViewModel)
    binding.userView.viewEventDelegate = this
  }
}
