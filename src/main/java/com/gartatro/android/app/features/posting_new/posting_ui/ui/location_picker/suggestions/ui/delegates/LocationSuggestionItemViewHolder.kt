/*
 * Binds one location suggestion row: it shows the suggestion's name, reports taps as a
 * LocationSuggestionsClickContext through the shared ViewEventDelegate, and shows selection on
 * both the row and the label color. A full bind and a selection-only payload update both go
 * through bindSelection, so a selection change can restyle the row without rebinding its text or
 * listener.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.delegates

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSuggestionItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsClickContext
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.SelectedPayload

/**
 * View holder for [LocationSuggestionItem].
 */
class LocationSuggestionItemViewHolder(
    private val binding: LocationSuggestionItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<LocationSuggestionItem>(binding.root) {

    override fun bind(
        item: LocationSuggestionItem,
        savedItemViewState: Bundle
    ) {
        bindSelection(isItemSelected = item.isSelected)
        with(binding.suggestionLabel) {
            text = item.data.name
            // The listener captures this item's data, so each bind replaces the one left by the
            // item bound before.
            setOnClickListener {
                viewEventDelegate.onViewEvent(LocationSuggestionsClickContext(item.data))
            }
        }
    }

    override fun bindSelectedPayload(
        item: LocationSuggestionItem,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) {
        // Only selection changes here; the label text and click listener from the last full bind
        // stay in place.
        bindSelection(isItemSelected = selectedPayload.newSelectedValue)
    }

    private fun bindSelection(isItemSelected: Boolean) {
        with(binding) {
            // isSelected lets any state-based drawable on the root switch; the label color is set
            // by hand, white when selected and black otherwise.
            root.isSelected = isItemSelected
            suggestionLabel.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    if (isItemSelected) R.color.white else R.color.black
                )
            )
        }
    }

}
