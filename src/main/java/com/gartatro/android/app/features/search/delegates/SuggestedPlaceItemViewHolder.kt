/*
 * Binds a suggested place to a list row, filling the title and detailed description. A tap on the
 * row becomes an OnSuggestedPlaceItemClicked event that carries that place and goes to the
 * view-event delegate given at construction.
 */
package com.gartatro.android.app.features.search.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedPlaceViewItemBinding
import com.gartatro.android.app.features.search.SuggestedPlace
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SuggestedPlaceItemViewHolder(
    private val binding: SuggestedPlaceViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<SuggestedPlaceItem>(binding.root) {

    override fun bind(item: SuggestedPlaceItem, savedItemViewState: Bundle) {
        binding.placeTitle.setNullableText(item.place.name)
        binding.placeDescription.setNullableText(item.place.detailedDescription)
        // The listener is set on every bind and replaces the old one, so a recycled row reports
        // the place it now shows.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(OnSuggestedPlaceItemClicked(item.place))
        }
    }

    data class OnSuggestedPlaceItemClicked(val place: SuggestedPlace) : ViewEventContext
}
