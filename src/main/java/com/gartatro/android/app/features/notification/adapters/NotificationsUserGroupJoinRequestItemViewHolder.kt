/*
 * Binds a group join request row by giving the row view the shared event delegate and then the
 * item.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.view.NotificationGroupJoinRequestItemView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsUserGroupJoinRequestItemViewHolder(
        itemView: View,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsUserGroupJoinRequestViewItem>(itemView) {

    /**
     * The inflated root must be a NotificationGroupJoinRequestItemView, or either cast throws. The
     * delegate is set before populate, so it is present while the row is filled.
     */
    override fun bind(item: NotificationsUserGroupJoinRequestViewItem, savedItemViewState: Bundle) {
        (itemView as NotificationGroupJoinRequestItemView).viewEventDelegate = viewEventDelegate
        (itemView as NotificationGroupJoinRequestItemView).populate(item)
    }
}
