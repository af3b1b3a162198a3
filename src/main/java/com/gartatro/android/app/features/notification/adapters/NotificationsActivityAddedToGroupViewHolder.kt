/*
 * Binds an added-to-group item to its row view, first giving the view the holder's event delegate.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle
import android.view.View
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.notification.view.NotificationAddedToGroupItemView
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsActivityAddedToGroupViewHolder(
    itemView: View, private val viewEventDelegate: ViewEventDelegate
)
    : GenericItemViewHolder<NotificationsActivityAddedToGroupViewItem>(itemView) {

    override fun bind(item: NotificationsActivityAddedToGroupViewItem, savedItemViewState: Bundle) {
        (itemView as NotificationAddedToGroupItemView).apply {
            // The delegate is assigned before populate(), so the view already has it while it
            // fills itself in.
            this.viewEventDelegate = this@NotificationsActivityAddedToGroupViewHolder.viewEventDelegate
            populate(item)
        }
    }
}
