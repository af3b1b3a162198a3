/*
 * Row for a group invitation with command buttons: populate fills the user view, routes its events
 * through this row, and lets the commands panel draw the model's commands with a builder that
 * holds the accept and reject group-invite delegates.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet

import com.gartatro.android.app.databinding.GroupInviteRequestItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupInvitationViewItem
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupInviteCommandDelegate
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupInviteCommandDelegate
import com.gartatro.android.commands.base.CommandViewBuilderImpl

/**
 * Wrapper for notification view for user group invites
 */
class NotificationGroupInviteRequestItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNotificationItemView<NotificationsUserGroupInvitationViewItem>(context, attrs, defStyleAttr) {

  /**
   * Created with the row and shared by all populate calls.
   */
  private val commandViewBuilder =
      CommandViewBuilderImpl(AcceptGroupInviteCommandDelegate(), RejectGroupInviteCommandDelegate())

  override fun populate(model: NotificationsUserGroupInvitationViewItem) {
    val binding = GroupInviteRequestItemViewBinding.bind(this)

    binding.userView.viewEventDelegate = this
    binding.userView.populate(model.notificationUserItemViewModel)
    // Each selected command comes back through the lambda and leaves as an OnCommand event; with
    // no outer delegate set, it goes nowhere.
    binding.commandsPanel.setCommands(model.commands, commandViewBuilder) {
      viewEventDelegate?.onViewEvent(NotificationViewEvents.OnCommand(it))
    }
  }
}
