package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.common.location.Coordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MapFiltersInteractorImplTest {

    /** Keeps the values in memory, as the shared preferences of the app keep them on a device. */
    private class InMemoryPreferences : MapUiPreferencesRepository {
        private var coordinates: Coordinates? = null
        private var zoom: Double? = null
        private var userFilter: UserPostFilter? = null
        private var timeFilter: FinePostFilter? = null

        override fun getCurrentCoordinates() = coordinates
        override fun setCurrentCoordinates(value: Coordinates?) {
            coordinates = value
        }

        override fun getCurrentZoom() = zoom
        override fun setCurrentZoom(value: Double?) {
            zoom = value
        }

        override fun getMapPostsUserFilter() = userFilter
        override fun setMapPostsUserFilter(value: UserPostFilter?) {
            userFilter = value
        }

        override fun getMapPostsTimeFilter() = timeFilter
        override fun setMapPostsTimeFilter(value: FinePostFilter?) {
            timeFilter = value
        }
    }

    private val preferences = InMemoryPreferences()

    private fun filterOfNewMapScreen() = runBlocking { MapFiltersInteractorImpl(preferences).observeFilter().first() }

    @Test
    fun rememberedFilterIsReadByTheNextMapScreenAndClearedOnRequest() {
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())

        val interactor = MapFiltersInteractorImpl(preferences)
        val chosen = MapFilterData(FinePostFilter.LAST_DAY, UserPostFilter.FOLLOWERS)
        interactor.publishFilter(chosen)
        assertEquals(chosen, runBlocking { interactor.observeFilter().first() })
        // Published only: nothing is stored until the user asks to remember it.
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())

        interactor.saveFilterInSettings()
        assertEquals(chosen, filterOfNewMapScreen())

        interactor.clearFilterInSettings()
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())
    }
}
