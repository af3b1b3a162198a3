/*
 * Horizontal view that shows location suggestions in a snapping carousel next to a clear-location
 * button, and relays their events to an outside listener. Item events from the adapter and
 * clear-button clicks both go through onViewEvent, which forwards them to the delegate set with
 * setViewEventDelegate. Events raised before that call reach nobody. Each selection change is
 * applied through a predicate on the adapter and is then followed by a deferred scroll to the
 * first selected item.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSuggestionsCarouselLayoutBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ClearLocationClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsCarouselView
import com.gartatro.android.common.extensions.runDelayed
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.layoutmanagers.SnappingLinearLayoutManager

class LocationSuggestionsCarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), LocationSuggestionsCarouselView, ViewEventDelegate {

    private var actualViewEventDelegate: ViewEventDelegate? = null

    /**
     * Inflates the carousel layout with this view as its parent, so the bound carousel and button
     * are children of this layout.
     */
    private val binding: LocationSuggestionsCarouselLayoutBinding =
        LocationSuggestionsCarouselLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The layout passes itself as the adapter's delegate, so a listener set later still gets item
     * events without rebuilding the adapter.
     */
    private val carouselAdapter = LocationSuggestionsCarouselAdapter(viewEventDelegate = this)

    init {
        orientation = HORIZONTAL
        initCarousel()
        initClearLocationButton()
    }

    private fun initCarousel() {
        binding.carousel.apply {
            adapter = carouselAdapter
            layoutManager = SnappingLinearLayoutManager(context)

            // Spaces carousel items by the default section margin, read as a whole pixel size.
            addItemDecoration(
                CarouselMarginItemDecoration(
                    margin = resources.getDimensionPixelSize(R.dimen.default_section_margin)
                )
            )
        }
    }

    private fun initClearLocationButton() {
        binding.clearLocationButton.setOnClickListener {
            onViewEvent(ClearLocationClickContext)
        }
    }

    fun setViewEventDelegate(viewEventDelegate: ViewEventDelegate) {
        actualViewEventDelegate = viewEventDelegate
    }

    override fun showLocationSuggestions(viewContent: List<FlexGridItem>) {
        carouselAdapter.setItems(viewContent)
        visible()
    }

    override fun setSuggestionSelected(selectedSuggestion: PostLocation) {
        carouselAdapter.setSelected {
            (it as? LocationSuggestionItem)?.data == selectedSuggestion
        }
        scrollCarouselToSelectedLocation()
    }

    override fun clearSuggestionSelection() {
        // A predicate that always returns false unmarks every item, so the scroll that follows
        // goes to position 0.
        carouselAdapter.setSelected { false }
        scrollCarouselToSelectedLocation()
    }

    private fun scrollCarouselToSelectedLocation() {
        // Falls back to the first item when nothing is selected
        val selectedItemPosition =
            carouselAdapter.items.orEmpty().indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0
        // The position is worked out now, and only the scroll is handed to runDelayed.
        runDelayed {
            binding.carousel.smartSmoothScrollToPosition(selectedItemPosition)
        }
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        actualViewEventDelegate?.onViewEvent(eventContext)
    }
}
