/*
 * Binds a request notification by passing it to the row view, whose root must be a
 * BaseNotificationView.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.app.features.notification.view.BaseNotificationView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsRequestViewHolder(itemView: View) : GenericItemViewHolder<NotificationItem.RequestItem>(itemView) {

    /**
     * The saved state bundle is not read. A root of any other view type makes the cast throw
     * ClassCastException.
     */
    override fun bind(item: NotificationItem.RequestItem, savedItemViewState: Bundle) {
        (itemView as BaseNotificationView).populate(item)
    }

}
