/*
 * Extends filter observation with publishing a new MapFilterData and with saving or clearing the
 * filter in settings.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.MapFilterData

interface MapFiltersInteractor : MapFiltersMonitor {
    fun publishFilter(mapFilterData: MapFilterData)

    fun saveFilterInSettings()

    fun clearFilterInSettings()
}
