/*
 * Routes group invitation items to their own row. One ViewEventDelegate is held here and handed to
 * every holder built from the group invite layout. isForViewType claims only
 * NotificationsUserGroupInvitationViewItem instances.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsUserGroupInvitationAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<NotificationsUserGroupInvitationViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsUserGroupInvitationItemViewHolder {
        return NotificationsUserGroupInvitationItemViewHolder(inflate(R.layout.group_invite_request_item_view, parent), viewEventDelegate)
    }

    /**
     * The type check alone decides; the items list and the position are unused.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is NotificationsUserGroupInvitationViewItem
    }
}
