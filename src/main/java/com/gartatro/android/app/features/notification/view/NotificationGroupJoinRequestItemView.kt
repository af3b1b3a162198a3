/*
 * Renders a group join request as the requesting user's row plus a panel of command buttons, and
 * forwards each button tap as a command event. The accept and reject delegates are given to one
 * command builder, created with the view. Populate binds to child views that are already in place
 * and does not inflate a layout of its own.
 */
package com.gartatro.android.app.features.notification.view

import android.content.Context
import android.util.AttributeSet
import com.gartatro.android.app.databinding.GroupJoinRequestItemViewBinding
import com.gartatro.android.app.features.notification.adapters.NotificationsUserGroupJoinRequestViewItem
import com.gartatro.android.app.features.notification.domain.NotificationViewEvents
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupJoinRequestCommandDelegate
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupJoinRequestCommandDelegate
import com.gartatro.android.commands.base.CommandViewBuilderImpl

class NotificationGroupJoinRequestItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseNotificationItemView<NotificationsUserGroupJoinRequestViewItem>(context, attrs, defStyleAttr) {

    private val commandViewBuilder = CommandViewBuilderImpl(
        AcceptGroupJoinRequestCommandDelegate(),
        RejectGroupJoinRequestCommandDelegate()
    )

    override fun populate(model: NotificationsUserGroupJoinRequestViewItem) {
        // bind looks up the layout's children by ID inside this view, so those children must
        // already be attached before populate runs.
        val binding = GroupJoinRequestItemViewBinding.bind(this)
        with(binding) {
            userView.populate(model.notificationUserItemViewModel)
            // Pointing the user row's delegate at this item sends that row's events along this
            // item's event path.
            userView.viewEventDelegate = this@NotificationGroupJoinRequestItemView
            commandsPanel.setCommands(model.commands, commandViewBuilder) {
                // Because of the null-safe call, command taps are dropped while no delegate is
                // set.
                viewEventDelegate?.onViewEvent(NotificationViewEvents.OnCommand(it))
            }
        }
    }
}
