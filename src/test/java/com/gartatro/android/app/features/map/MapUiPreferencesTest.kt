/*
 * Exercises MapUiPreferencesRepositoryImpl over the Robolectric application context. A fresh
 * repository, and a fresh interactor, is built for each read that stands for a newly opened
 * screen, so only what was persisted shows through. The filter test checks three things: a
 * published filter is seen by its own interactor but not by a new one, saveFilterInSettings makes
 * it stick, and clearFilterInSettings brings back the default. The camera test stores coordinates
 * and zoom, reads them through new instances, and clears them with null.
 */
package com.gartatro.android.app.features.map

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.features.map_domain.impl.MapFiltersInteractorImpl
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.map_domain.model.UserPostFilter
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.location.Coordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapUiPreferencesTest {

    private val contextProvider = object : AppContextProvider {
        override val appContext: Context = ApplicationProvider.getApplicationContext()
    }

    private fun repository() = MapUiPreferencesRepositoryImpl(contextProvider)

    /**
     * first() takes the flow's first value, the filter a freshly opened map screen starts with.
     */
    private fun filterOfNewMapScreen() = runBlocking { MapFiltersInteractorImpl(repository()).observeFilter().first() }

    @Test
    fun rememberedFilterIsReadByTheNextMapScreenAndClearedOnRequest() {
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())

        val interactor = MapFiltersInteractorImpl(repository())
        val chosen = MapFilterData(FinePostFilter.LAST_DAY, UserPostFilter.FOLLOWERS)
        interactor.publishFilter(chosen)
        // The interactor that published the filter sees it at once.
        assertEquals(chosen, runBlocking { interactor.observeFilter().first() })
        // Published only: nothing is stored until the user asks to remember it.
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())

        interactor.saveFilterInSettings()
        // After saving, a new interactor starts from the chosen filter instead of the default.
        assertEquals(chosen, filterOfNewMapScreen())

        interactor.clearFilterInSettings()
        assertEquals(MapFilterData.default(), filterOfNewMapScreen())
    }

    @Test
    fun cameraPositionAndZoomAreStoredAndClearable() {
        val preferences = repository()
        assertNull(preferences.getCurrentCoordinates())
        assertNull(preferences.getCurrentZoom())

        preferences.setCurrentCoordinates(Coordinates(52.52, 13.405))
        preferences.setCurrentZoom(11.5)
        // Reading through new repositories shows the values came from storage, not from the
        // writing instance.
        assertEquals(Coordinates(52.52, 13.405), repository().getCurrentCoordinates())
        // A delta of 0.0 demands exact equality.
        assertEquals(11.5, repository().getCurrentZoom()!!, 0.0)

        // Passing null removes the stored value rather than keeping the old one.
        preferences.setCurrentCoordinates(null)
        preferences.setCurrentZoom(null)
        assertNull(repository().getCurrentCoordinates())
        assertNull(repository().getCurrentZoom())
    }
}
