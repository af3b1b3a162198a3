/*
 * Binds the search history header so that tapping its clear button runs the header item's action;
 * the holder keeps no state of its own.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle

import com.gartatro.android.app.databinding.HeaderSearchHistoryItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class HistoryHeaderViewHolder(
        private val binding: HeaderSearchHistoryItemViewBinding,
) : GenericItemViewHolder<SuggestionHistoryHeader>(binding.root) {
    override fun bind(item: SuggestionHistoryHeader, savedItemViewState: Bundle) {
        binding.apply {
            // Each bind sets a new listener, so after the view is recycled a tap runs the action
            // of the most recently bound header.
            clearHistoryButton.setOnClickListener { item.action.invoke() }
        }
    }
}
