/*
 * Shows the placeholder row for an empty recent-moments list and turns each tap on its action
 * button into a view event for the shared delegate.
 */
package com.gartatro.android.app.features.storyhistory.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.NoRecentMomentsLayoutBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class NoRecentMomentsViewHolder(
    private val binding: NoRecentMomentsLayoutBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<NoRecentMomentsItem>(binding.root) {

    /**
     * Stateless singleton, so every tap sends the same instance and a handler can match it by
     * identity or type.
     */
    object CreateStoryData : ViewEventContext

    override fun bind(item: NoRecentMomentsItem, savedItemViewState: Bundle) {
        // The item and saved state are ignored; each rebind replaces the previous click listener.
        binding.actionButton.setOnClickListener {
            viewEventDelegate.onViewEvent(CreateStoryData)
        }
    }
}
