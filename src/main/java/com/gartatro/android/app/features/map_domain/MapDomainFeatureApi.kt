/*
 * Declares the public API of the map domain feature. It exposes four interactors, for map
 * selection, the floating panel, search and filters, and MapDomainComponentHolder.get() returns
 * it.
 */
package com.gartatro.android.app.features.map_domain

import com.gartatro.android.app.features.map_domain.domain.FloatingPanelInteractor
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.domain.MapInteractor
import com.gartatro.android.app.features.map_domain.domain.MapSearchInteractor
import com.gartatro.android.common.componentholder.LazyFeatureAPI

interface MapDomainFeatureApi: LazyFeatureAPI {
    val mapInteractor: MapInteractor

    val floatingPanelInteractor: FloatingPanelInteractor

    val mapSearchInteractor: MapSearchInteractor

    val mapFiltersInteractor: MapFiltersInteractor
}
