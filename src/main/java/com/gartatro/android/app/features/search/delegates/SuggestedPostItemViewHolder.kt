/*
 * Shows one suggested post string and reports taps on the row through the shared view-event
 * delegate.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedPostViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedPostItemViewHolder(
    private val binding: SuggestedPostViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedPostItem>(binding.root) {

    override fun bind(item: SuggestedPostItem, savedItemViewState: Bundle) {
        binding.suggestionText.text = item.post
        // Each bind replaces the previous listener, so a recycled row sends only its current
        // item's text as a ShowSearchPostsData event.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowSearchPostsData(item.post))
        }
    }

    data class ShowSearchPostsData(val post: String) : ViewEventContext
}
