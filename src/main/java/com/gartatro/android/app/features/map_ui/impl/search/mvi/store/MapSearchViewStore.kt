/*
 * Defines the map search store's contract: the user intents it accepts, the state it exposes to
 * the view and CloseScreen, its only label.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

import com.arkivanov.mvikotlin.core.store.Store
import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.HotspotBootstrapperItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchBootstrapperItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHistoryHeaderItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHotspotsHeaderItem
import com.gartatro.android.common.recyclerview.GenericItem

interface MapSearchViewStore : Store<MapSearchViewStore.Intent, MapSearchViewStore.State, MapSearchViewStore.Label> {

    sealed class Intent {
        object OnBackClicked : Intent()
        data class OnHotspotClick(val hotspotKey: String) : Intent()
        data class OnSearchItemClick(val id: String) : Intent()
        data class OnNewSearchInput(val query: String) : Intent()
        object OnClearHistoryClicked : Intent()
        object OnShowMoreClicked : Intent()
    }

    data class State(
        // Placeholder items shown until real content is loaded
        val adapterItems: List<GenericItem> = List(12) {
            /**
             * Twelve items in all. Index 0 is the hotspots header and indexes 1 to 6 are six
             * hotspot placeholders, matching the default hotspot limit of 6. Index 7 is a history
             * header built with false, and indexes 8 to 11 are four search placeholders.
             */
            when (it) {
                0 -> MapSearchHotspotsHeaderItem
                in 1..6 -> HotspotBootstrapperItem()
                7 -> MapSearchHistoryHeaderItem(false)
                else -> MapSearchBootstrapperItem
            }
        },
        val isInProgress: Boolean = false,
        val error: Throwable? = null,
        val showShimmer: Boolean = false,
        val requestInputFocus: Boolean = false
    )

    sealed class Label {
        object CloseScreen : Label()
    }
}
