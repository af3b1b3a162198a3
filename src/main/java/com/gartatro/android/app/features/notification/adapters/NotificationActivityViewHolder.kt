/*
 * Binds an ActivityItem by casting the item view to BaseNotificationView and calling populate(),
 * so the inflated layout's root must be that type; the saved view state is ignored.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.app.features.notification.view.BaseNotificationView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationActivityViewHolder(itemView: View) 
    : GenericItemViewHolder<NotificationItem.ActivityItem>(itemView) {

    override fun bind(item: NotificationItem.ActivityItem, savedItemViewState: Bundle) {
        (itemView as BaseNotificationView).populate(item)
    }
}
