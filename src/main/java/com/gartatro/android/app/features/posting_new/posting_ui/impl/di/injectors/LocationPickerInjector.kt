/*
 * Contract a component fulfils to serve the location picker screen: a presenter factory to read
 * and members injection into LocationPickerFragment. Both the posting and edit-post injectors
 * extend it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di.injectors

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.LocationPickerPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view.LocationPickerFragment

interface LocationPickerInjector {
    val locationPickerPresenterFactory: LocationPickerPresenterFactory

    fun inject(locationPickerFragment: LocationPickerFragment)
}
