/*
 * Binds an accepted-follow item to its row view, first giving the view the holder's event
 * delegate.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.view.NotificationFollowAcceptedItemView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsActivityFollowAcceptedViewHolder(itemView: View, private val viewEventDelegate: ViewEventDelegate )
    : GenericItemViewHolder<NotificationsActivityAcceptedViewItem>(itemView) {

    override fun bind(item: NotificationsActivityAcceptedViewItem, savedItemViewState: Bundle) {
        (itemView as NotificationFollowAcceptedItemView).apply {
            // The delegate is set before populate(), so it is in place while the view fills itself
            // in.
            this.viewEventDelegate = this@NotificationsActivityFollowAcceptedViewHolder.viewEventDelegate
            populate(item)
        }
    }
}
