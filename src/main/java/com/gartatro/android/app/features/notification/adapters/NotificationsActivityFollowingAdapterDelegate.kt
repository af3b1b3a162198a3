/*
 * Adapter delegate for following items. It inflates the row through view binding, not by layout
 * id, and gives the binding and its ViewEventDelegate to the holder.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.FollowNotificationItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsActivityFollowingAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) 
    : FlexGridItemAdapterDelegate<NotificationsActivityFollowingViewItem>() {

        override fun onCreateViewHolder(parent: ViewGroup): NotificationsActivityFollowingViewItemViewHolder {
                // The parent is passed so the root's layout params resolve against it, and
                // attachToParent is false because the RecyclerView adds the row itself.
                val binding = FollowNotificationItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return NotificationsActivityFollowingViewItemViewHolder(binding, viewEventDelegate)
        }

        override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
                // Matching depends only on the item's type; the list and position are not used.
                return item is NotificationsActivityFollowingViewItem
        }
}
