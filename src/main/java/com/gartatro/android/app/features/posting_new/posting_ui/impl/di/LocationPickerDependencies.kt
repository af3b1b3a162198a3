/*
 * Interface listing what the location picker needs: a location interactor, a places interactor, a
 * location engine provider and a MapBoxConfig, each as a read-only property.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.di

import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain.MapBoxConfig
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.PlacesInteractor

interface LocationPickerDependencies {

    val locationInteractor: LocationInteractor

    val placesInteractor: PlacesInteractor

    val locationEngine: LocationEngineProvider

    val mapBoxConfig: MapBoxConfig
}
