/*
 * Calls the map interactor's observeHotspotsChanges from the intent executor.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

private suspend fun MapViewIntentExecutorImpl.handleHotspotsChanges() {
    mapInteractor.observeHotspotsChanges()
}
