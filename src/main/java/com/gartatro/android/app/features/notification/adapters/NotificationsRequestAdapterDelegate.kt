/*
 * Plugs plain request notifications into the flex grid. The grid asks isForViewType which delegate
 * owns an item, and this delegate then inflates the requests layout and wraps it in
 * NotificationsRequestViewHolder.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.features.notification.NotificationItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsRequestAdapterDelegate : FlexGridItemAdapterDelegate<NotificationItem.RequestItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsRequestViewHolder {
        return NotificationsRequestViewHolder(inflate(R.layout.notifications_requests_view, parent))
    }

    /**
     * The match is made by item type alone; the list and position are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is NotificationItem.RequestItem
    }
}
