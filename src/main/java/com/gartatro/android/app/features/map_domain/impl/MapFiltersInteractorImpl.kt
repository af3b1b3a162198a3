/*
 * Holds the current map post filter as an in-memory state flow, seeded from stored preferences on
 * first use, and writes it back to or clears it from preferences only when asked.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.domain.MapFiltersInteractor
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MapFiltersInteractorImpl @Inject constructor(
    private val preferencesRepository: MapUiPreferencesRepository
) : MapFiltersInteractor {

    /**
     * Created on first access by any method, so preferences are read once and later changes to
     * them do not reach this flow.
     */
    private val filtersFlow by lazy {
        MutableStateFlow(readFilterDataFromSettings())
    }

    override fun saveFilterInSettings() {
        val filter = filtersFlow.value
        preferencesRepository.setMapPostsUserFilter(filter.userPostFilter)
        preferencesRepository.setMapPostsTimeFilter(filter.finePostFilter)
    }

    /**
     * Only the stored values are cleared and the in-memory filter is untouched; if the flow is
     * still uncreated, its first read yields EVER and ALL.
     */
    override fun clearFilterInSettings() {
        preferencesRepository.setMapPostsUserFilter(null)
        preferencesRepository.setMapPostsTimeFilter(null)
    }

    private fun readFilterDataFromSettings(): MapFilterData =
        MapFilterData(
            finePostFilter = preferencesRepository.getMapPostsTimeFilter() ?: FinePostFilter.EVER,
            userPostFilter = preferencesRepository.getMapPostsUserFilter() ?: UserPostFilter.ALL
        )

    override fun observeFilter(): Flow<MapFilterData> = filtersFlow

    override fun publishFilter(mapFilterData: MapFilterData) {
        // tryEmit on a MutableStateFlow never suspends or fails, and a value equal to the current
        // one reaches no collector.
        filtersFlow.tryEmit(mapFilterData)
    }
}
