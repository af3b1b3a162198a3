/*
 * Binds a post-related notification row by filling its user view and post view. Both subviews
 * share one event delegate, and a tap anywhere on the row sends an event keyed by the post.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.PostRelatedNotificationItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsActivityPostRelatedViewHolder(
    private val binding: PostRelatedNotificationItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsActivityPostRelatedViewItem>(binding.root) {


    /**
     * Each subview gets the delegate and then its own slice of the item: the user view model or
     * the post data.
     */
    override fun bind(item: NotificationsActivityPostRelatedViewItem, savedItemViewState: Bundle) {
        binding.userView.viewEventDelegate = viewEventDelegate
        binding.userView.populate(item.notificationUserItemViewModel)
        binding.postView.viewEventDelegate = viewEventDelegate
        binding.postView.populate(item.postDataView)

        // A tap on the whole row sends a PostKeyViewData event with this item's post key.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                eventContext = PostKeyViewData(item.postDataView.postKey)
            )
        }

    }
}
