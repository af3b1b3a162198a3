/*
 * Rendering commands for the choose-location widget, layered on the suggestions carousel: address
 * text, a placeholder when no location is set, or a map centred on coordinates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsCarouselView
import com.gartatro.android.common.location.Coordinates

interface ChooseLocationView : LocationSuggestionsCarouselView {
    fun showAddress(addressName: String?)
    fun showNoLocationView()
    fun showMap(cameraCenter: Coordinates)
}
