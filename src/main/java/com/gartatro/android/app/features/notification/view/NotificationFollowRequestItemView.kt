/*
 * Row for a follow request with command buttons: populate fills the user view and lays out the
 * model's commands in a panel, building their views with the accept and reject follow-request
 * delegates. A chosen command is wrapped in an OnCommand event and sent to the row's outer
 * delegate.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.databinding.FollowRequestItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsRequestsFollowViewItem
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.app.features.notification.domain.commands.AcceptFollowRequestCommandDelegate
import com.gartatro.android.app.features.notification.domain.commands.RejectFollowRequestCommandDelegate
import com.gartatro.android.commands.base.CommandViewBuilderImpl

/**
 * Wrapper for notification view for follow requests notifications
 */
class NotificationFollowRequestItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNotificationItemView<NotificationsRequestsFollowViewItem>(context, attrs, defStyleAttr) {

  /**
   * Built once per row and reused on every populate, so rebinding a recycled row creates no new
   * builder.
   */
  private val commandViewBuilder =
      CommandViewBuilderImpl(AcceptFollowRequestCommandDelegate(), RejectFollowRequestCommandDelegate())

  override fun populate(model: NotificationsRequestsFollowViewItem) {
    val binding = FollowRequestItemViewBinding.bind(this)

    binding.userView.populate(model.notificationUserItemViewModel)
    binding.userView.viewEventDelegate = this
    binding.commandsPanel.setCommands(model.commands, commandViewBuilder) {
      viewEventDelegate?.onViewEvent(NotificationViewEvents.OnCommand(it))
    }
  }
}
