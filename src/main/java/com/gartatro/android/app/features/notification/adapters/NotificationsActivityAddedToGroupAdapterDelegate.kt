/*
 * Adapter delegate for added-to-group items. It inflates the row layout and passes its own
 * ViewEventDelegate into each holder, which hands it to the item view, so every row reports events
 * to the same delegate.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsActivityAddedToGroupAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) 
    : FlexGridItemAdapterDelegate<NotificationsActivityAddedToGroupViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsActivityAddedToGroupViewHolder {
        // The holder casts this view to NotificationAddedToGroupItemView, so the root of this
        // layout must be one.
        val itemView = inflate(R.layout.added_to_group_notification_item_view, parent)
        return NotificationsActivityAddedToGroupViewHolder(itemView, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        // Matching depends only on the item's type.
        return item is NotificationsActivityAddedToGroupViewItem
    }

}
