/*
 * One follow request row in the grid. It carries the user view model that identifies the row, the
 * user data to show and the commands the row can offer.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.domain.NotificationUserLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsRequestsFollowViewItem(
        val notificationUserItemViewModel: NotificationUserItemViewModel,
        val userView: NotificationUserLocalView,
        val commands: List<Command<out NotificationCommandsContract>>
) : FlexGridItem() {
    /**
     * Row identity is the view model: two items match when their view models are equal. Any other
     * item type yields null here, so the result is false.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return this.notificationUserItemViewModel == (other as? NotificationsRequestsFollowViewItem)?.notificationUserItemViewModel
    }

    /**
     * Delegates to equals, which this class does not override itself.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}
