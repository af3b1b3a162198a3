/*
 * Creates and selects view holders for post-related notification rows. The grid adapter asks
 * isForViewType whether this delegate handles an item, then calls onCreateViewHolder. The holder
 * receives the same event delegate so its clicks reach the same handler.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PostRelatedNotificationItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsActivityPostRelatedAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<NotificationsActivityPostRelatedViewItem>() {

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params while the list
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        NotificationsActivityPostRelatedViewHolder(
            binding = PostRelatedNotificationItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate = viewEventDelegate
        )

    /**
     * Only the item's type decides the match; the list and position are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) =
        item is NotificationsActivityPostRelatedViewItem
}
