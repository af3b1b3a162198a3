/*
 * Presenter for the choose-location widget that also carries the location suggestions contract.
 * Attach and detach bracket when a view gets updates.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionsPresenter

interface ChooseLocationPresenter : LocationSuggestionsPresenter {
    fun attachChooseLocationView(view: ChooseLocationView)
    fun detachChooseLocationView()
    fun onChooseLocationClick()
}
