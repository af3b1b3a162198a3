/*
 * Read-only view of the map filter, exposed as a Flow of MapFilterData.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.app.features.map_domain.model.MapFilterData
import kotlinx.coroutines.flow.Flow

interface MapFiltersMonitor {
    fun observeFilter(): Flow<MapFilterData>
}
