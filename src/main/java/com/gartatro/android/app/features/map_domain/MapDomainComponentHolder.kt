/*
 * Holds the map domain component lazily, building it from the supplied dependencies through
 * MapDomainComponent.initAndGet. Its two helpers fetch the feature API with get() and reset shared
 * map state through the interactors it exposes.
 */
package com.gartatro.android.app.features.map_domain

import com.gartatro.android.app.features.map_domain.impl.di.MapDomainComponent
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.common.componentholder.LazyComponentHolder
import com.gartatro.android.common.componentholder.LazyComponentHolderDelegate

object MapDomainComponentHolder: LazyComponentHolder<MapDomainFeatureApi, MapDomainFeatureDependencies> by LazyComponentHolderDelegate({ dependencies: MapDomainFeatureDependencies -> MapDomainComponent.initAndGet(dependencies) }) {

    // Clears both the selected hotspot and the selected location; it suspends so that the
    // interactor calls inside apply may suspend.
    suspend fun invalidateMapState() {
        get().apply {
            mapInteractor.clearSelectedHotSpot()
            mapInteractor.clearSelectedLocation()
        }
    }

    // Clears the filter saved in settings first, then publishes MapFilterData.default() so that
    // observers receive the default filter.
    fun clearFilter() {
        get().apply {
            mapFiltersInteractor.clearFilterInSettings()
            mapFiltersInteractor.publishFilter(MapFilterData.default())
        }
    }
}
