/*
 * Binds a follow request row by giving the row view the shared event delegate and then the item.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.view.NotificationFollowRequestItemView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsRequestsFollowViewItemViewHolder(
        itemView: View,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsRequestsFollowViewItem>(itemView) {

    /**
     * The root inflated by the delegate must be a NotificationFollowRequestItemView, or both casts
     * throw. The delegate is set first, so it is already in place when populate runs.
     */
    override fun bind(item: NotificationsRequestsFollowViewItem, savedItemViewState: Bundle) {
        (itemView as NotificationFollowRequestItemView).viewEventDelegate = viewEventDelegate
        (itemView as NotificationFollowRequestItemView).populate(item)
    }
}
