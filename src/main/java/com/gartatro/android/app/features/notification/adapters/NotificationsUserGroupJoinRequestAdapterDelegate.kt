/*
 * Routes group join request items to their own row. The delegate holds one ViewEventDelegate and
 * passes it to each holder it creates from the group join request layout. It accepts only
 * NotificationsUserGroupJoinRequestViewItem instances.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsUserGroupJoinRequestAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<NotificationsUserGroupJoinRequestViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsUserGroupJoinRequestItemViewHolder {
        return NotificationsUserGroupJoinRequestItemViewHolder(inflate(R.layout.group_join_request_item_view, parent), viewEventDelegate)
    }

    /**
     * Only the runtime type counts here; the list and the position are not consulted.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is NotificationsUserGroupJoinRequestViewItem
    }
}
