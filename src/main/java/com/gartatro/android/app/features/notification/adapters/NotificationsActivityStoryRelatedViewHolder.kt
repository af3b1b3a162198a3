/*
 * Binds a story-related notification row, filling the user view and the story view from the item.
 * A tap on the row is passed on to the story view rather than sending an event directly.
 */
package com.gartatro.android.app.features.notification.adapters

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.StoryRelatedNotificationItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NotificationsActivityStoryRelatedViewHolder(
    private val binding: StoryRelatedNotificationItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NotificationsActivityStoryRelatedViewItem>(binding.root) {


    /**
     * The story view is filled from the same post data type that post rows use.
     */
    override fun bind(item: NotificationsActivityStoryRelatedViewItem, savedItemViewState: Bundle) {
        binding.userView.viewEventDelegate = viewEventDelegate
        binding.userView.populate(item.notificationUserItemViewModel)
        binding.storyView.viewEventDelegate = viewEventDelegate
        binding.storyView.populate(item.postDataView)

        // performClick runs whatever click handling the story view has, so the row and the story
        // view react the same way.
        binding.root.setOnClickListener {
            binding.storyView.performClick()
        }
    }
}
