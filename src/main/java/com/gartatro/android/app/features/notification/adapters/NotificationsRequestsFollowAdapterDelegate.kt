/*
 * Routes follow-request items to their own row. The delegate keeps one ViewEventDelegate and
 * passes it to each holder it builds from the follow request layout. It claims only
 * NotificationsRequestsFollowViewItem instances.
 */
package com.gartatro.android.app.features.notification.adapters

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class NotificationsRequestsFollowAdapterDelegate(
        private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<NotificationsRequestsFollowViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationsRequestsFollowViewItemViewHolder {
        return NotificationsRequestsFollowViewItemViewHolder(inflate(R.layout.follow_request_item_view, parent), viewEventDelegate)
    }

    /**
     * Neither the position nor the surrounding list affects the match.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
        return item is NotificationsRequestsFollowViewItem
    }
}
