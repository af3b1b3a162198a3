/*
 * Adapter delegate that claims every NotificationItem.ActivityItem and wraps the inflated
 * notifications_activities_view in a NotificationActivityViewHolder.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsActivityAdapterDelegate 
    : FlexGridItemAdapterDelegate<NotificationItem.ActivityItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationActivityViewHolder {
        // The holder casts this view to BaseNotificationView, so the root of this layout must be
        // one.
        val itemView = inflate(R.layout.notifications_activities_view, parent)
        return NotificationActivityViewHolder(itemView)
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        // Matching depends only on the item's type; the list and position are not used.
        return item is NotificationItem.ActivityItem
    }
}
