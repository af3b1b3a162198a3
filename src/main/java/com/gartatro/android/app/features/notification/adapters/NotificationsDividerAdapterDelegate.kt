/*
 * Creates holders for divider rows from a fixed layout and picks this delegate for divider items.
 * It needs no event delegate because divider rows send no events.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsDividerAdapterDelegate : FlexGridItemAdapterDelegate<NotificationsDividerViewItem>() {

    /**
     * Uses the base class inflate helper with the divider layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        NotificationsDividerViewHolder(
            inflate(R.layout.divider_notification_item_view, parent)
        )

    /**
     * Only divider items match, whatever their position.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
        item is NotificationsDividerViewItem
}
