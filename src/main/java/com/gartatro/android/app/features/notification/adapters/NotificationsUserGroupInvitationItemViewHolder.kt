/*
 * Binds a group invitation row by handing the row view the shared event delegate and then the item
 * to show.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.view.NotificationGroupInviteRequestItemView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsUserGroupInvitationItemViewHolder(
        itemView: View,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsUserGroupInvitationViewItem>(itemView) {

    /**
     * The inflated root must be a NotificationGroupInviteRequestItemView, or the casts throw. The
     * delegate is assigned before populate, so the view holds it while it fills itself.
     */
    override fun bind(item: NotificationsUserGroupInvitationViewItem, savedItemViewState: Bundle) {
        (itemView as NotificationGroupInviteRequestItemView).viewEventDelegate = viewEventDelegate
        (itemView as NotificationGroupInviteRequestItemView).populate(item)
    }
}
