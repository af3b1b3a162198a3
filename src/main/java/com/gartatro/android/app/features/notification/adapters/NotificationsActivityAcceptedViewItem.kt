/*
 * A grid list item that wraps one NotificationUserItemViewModel for the accepted-follow row.
 */
package com.gartatro.android.app.features.notification.adapters

import com.gartatro.android.app.features.notification.view.NotificationUserItemViewModel
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class NotificationsActivityAcceptedViewItem(val notificationUserItemViewModel: NotificationUserItemViewModel) 
    : FlexGridItem() {


    override fun isTheSame(other: GenericItem): Boolean {
        // When other is a different item type, the safe cast yields null and the comparison is
        // false.
        return this.notificationUserItemViewModel == (other as? NotificationsActivityAcceptedViewItem)?.notificationUserItemViewModel
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Uses equals on the whole item.
        return this == other
    }
}
