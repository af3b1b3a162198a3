/*
 * Adapter delegate for accepted-follow items. It inflates the row layout and passes its
 * ViewEventDelegate to each holder it creates, so all rows report events to the same place.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsActivityFollowAcceptedAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) 
    : FlexGridItemAdapterDelegate<NotificationsActivityAcceptedViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsActivityFollowAcceptedViewHolder {
        // The holder casts this view to NotificationFollowAcceptedItemView, so the root of this
        // layout must be one.
        val itemView = inflate(R.layout.user_accepted_following_notification_item_view, parent)
        return NotificationsActivityFollowAcceptedViewHolder(itemView, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        // Matching depends only on the item's type; the list and position are not used.
        return item is NotificationsActivityAcceptedViewItem
    }
}
