/*
 * A grid list item for a user added to a group, pairing the user's view model with the group's
 * local view.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.domain.NotificationUserGroupLocalView
import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsActivityAddedToGroupViewItem(val notificationUserItemViewModel: NotificationUserItemViewModel, val userGroupView: NotificationUserGroupLocalView) 
    : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Two items are the same only when both the user model and the group's channelKey match.
        // If other has a different type, the safe cast makes the left side false, and && then
        // skips the unchecked cast on the right.
        return notificationUserItemViewModel == (other as? NotificationsActivityAddedToGroupViewItem)?.notificationUserItemViewModel &&
                userGroupView.channelKey == (other as NotificationsActivityAddedToGroupViewItem).userGroupView.channelKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Content equality uses equals on the whole item.
        return this == other
    }
}
