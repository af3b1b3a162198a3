/*
 * Custom ConstraintLayout for the post-location picker: it shows either a map with one marker
 * centred on given coordinates or an empty placeholder, plus an address line and a suggestions
 * carousel. Callers drive what is shown through the ChooseLocationView methods, and user actions
 * flow back out through three nullable listener properties. Carousel clicks reach onViewEvent
 * because init registers this layout as the carousel's delegate. setMapRenderer hands a renderer
 * to the map view, which showMap then populates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.choose_location

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ChooseLocationViewBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ClearLocationClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsClickContext
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setNullableClickCallback
import com.gartatro.android.common.extensions.textViewTextLazyDelegate
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.dpToPx
import com.gartatro.android.core_new.domain.map_renderrer.CameraOptions
import com.gartatro.android.core_new.domain.map_renderrer.CameraPadding
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer
import com.gartatro.android.core_new.domain.map_renderrer.MarkOption
import com.gartatro.android.core_new.domain.map_renderrer.MarkOptionWithDrawable
import com.gartatro.android.core_new.domain.map_renderrer.MarkOptionWithDrawableRes
import com.gartatro.android.core_new.domain.map_renderrer.RenderingOptions

/**
 * JvmOverloads generates the (Context, AttributeSet) constructor that XML inflation calls.
 */
class ChooseLocationLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChooseLocationView, ViewEventDelegate {

    /**
     * Inflating with attachToParent true adds the layout's views to this ConstraintLayout at once,
     * and every other member reaches them through this binding.
     */
    private val binding = ChooseLocationViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled from the marker_drawable attribute; while it is null, createMarkPosition uses
     * ic_pin_blue instead.
     */
    var markerDrawable: Drawable? = null

    var postLocationClickListener: (() -> Unit)? = null
        set(value) {
            // The container's click wiring is updated on every assignment, including null, before
            // the field is stored.
            binding.chooseLocationContainer.setNullableClickCallback(value)
            field = value
        }

    /**
     * Called for ClearLocationClickContext events; while unset, the event is dropped.
     */
    var clearLocationListener: (() -> Unit)? = null
    var suggestionSelectedListener: ((PostLocation) -> Unit)? = null

    // Declared before init so the delegate exists when the styled attribute is applied
    var noLocationText: CharSequence? by textViewTextLazyDelegate {
        binding.chooseLocationNoLocationTextview
    }

    init {
        // Attributes missing from XML yield null for both the drawable and the text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChooseLocationLayout)
        try {
            markerDrawable = array.getDrawable(R.styleable.ChooseLocationLayout_marker_drawable)
            noLocationText = array.getString(R.styleable.ChooseLocationLayout_no_location_text)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle()
        }
        binding.chooseLocationSuggestionsCarousel.setViewEventDelegate(this)
    }

    fun setMapRenderer(mapRenderer: MapRenderer) {
        binding.chooseLocationMapView.setMapRenderer(mapRenderer)
    }

    /**
     * Any other context type matches no branch and is ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is LocationSuggestionsClickContext -> {
                suggestionSelectedListener?.invoke(eventContext.selectedLocationSuggestion)
            }
            is ClearLocationClickContext -> {
                clearLocationListener?.invoke()
            }
        }
    }

    override fun showMap(cameraCenter: Coordinates) {
        binding.chooseLocationMapViewContainer.visible()
        binding.chooseLocationEmptyMapViewContainer.gone()

        // The map expects a Mapbox LatLng, so the shared Coordinates are converted here.
        val latLng = LatLng(cameraCenter.latitude, cameraCenter.longitude)
        val markPosition = createMarkPosition(latLng)
        // The 28 dp bottom padding shifts the centred point upward; on a density-2 screen this is
        // 56 px.
        val padding = CameraPadding(bottom = dpToPx(context, 28f).toDouble())
        val cameraOptions = CameraOptions.CenterOnTarget(latLng, padding)
        // The marker list holds exactly one marker, so an earlier marker is not carried over into
        // this render.
        val renderingOptions = RenderingOptions(
                listOf(markPosition),
                cameraOptions = cameraOptions
        )
        binding.chooseLocationMapView?.populate(renderingOptions)
    }

    /**
     * A drawable set in code or XML takes precedence over the bundled pin resource.
     */
    private fun createMarkPosition(latLng: LatLng): MarkOption =
            markerDrawable?.let {
                MarkOptionWithDrawable(latLng, it)
            } ?: MarkOptionWithDrawableRes(latLng, R.drawable.ic_pin_blue)

    /**
     * Hides the map container and shows the empty container, the reverse of what showMap does.
     */
    override fun showNoLocationView() {
        binding.chooseLocationMapViewContainer?.gone()
        binding.chooseLocationEmptyMapViewContainer.visible()
    }

    /**
     * A null address shows the add-location prompt and the no-location overlay. A non-null
     * address, even an empty one, shows that text and hides the overlay.
     */
    override fun showAddress(addressName: String?) {
        if (addressName == null) {
            binding.chooseLocationMapLocationText.setText(R.string.posting_new_add_location)
            binding.noLocationOverlay.visible()
        } else {
            binding.chooseLocationMapLocationText.setText(addressName)
            binding.noLocationOverlay.gone()
        }
    }

    /**
     * The carousel keeps its own items and selection state, so this method and the two below only
     * forward to it.
     */
    override fun showLocationSuggestions(viewContent: List<FlexGridItem>) {
        binding.chooseLocationSuggestionsCarousel.showLocationSuggestions(viewContent)
    }

    override fun setSuggestionSelected(selectedSuggestion: PostLocation) {
        binding.chooseLocationSuggestionsCarousel.setSuggestionSelected(selectedSuggestion)
    }

    override fun clearSuggestionSelection() {
        binding.chooseLocationSuggestionsCarousel.clearSuggestionSelection()
    }
}
