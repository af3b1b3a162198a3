/*
 * One group join request row. It carries the identifying view model, the user group data to show
 * and the commands available for the request.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsUserGroupJoinRequestViewItem(
        val notificationUserItemViewModel: NotificationUserItemViewModel,
        val userGroupView: NotificationUserGroupLocalView,
        val commands: List<Command<out NotificationCommandsContract>>
) : FlexGridItem() {
    /**
     * Two rows are the same when their view models are equal. Another item type casts to null,
     * which makes the comparison false. Group data and commands are left out of the check.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return this.notificationUserItemViewModel == (other as? NotificationsUserGroupJoinRequestViewItem)?.notificationUserItemViewModel
    }

    /**
     * Uses equals, which this class does not override itself.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
