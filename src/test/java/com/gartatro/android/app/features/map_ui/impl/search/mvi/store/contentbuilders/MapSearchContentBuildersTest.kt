/*
 * Pins the row order of the two map search content builders. The items builder puts typed
 * suggestions under a header, then history under its own header, capped at twelve rows, and gives
 * an empty section no header. The screen builder shows hotspots, then suggestions when there are
 * any or else history, and always ends with a divider.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.app.features.map_domain.model.SearchSuggestionItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchDividerItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHeaderItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchHistoryHeaderItem
import com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter.MapSearchItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MapSearchContentBuildersTest {

    /**
     * Builds a suggestion whose fields all derive from one number, so suggestion(3) has id "id3",
     * name "Place 3" and street "Street 3".
     */
    private fun suggestion(id: Int) = SearchSuggestionItem("id$id", "Place $id", "Street $id")

    @Test
    fun suggestionsComeFirstAndHistoryIsCappedAtTwelveRows() {
        // With 1 suggestion and 20 history entries the list is expected to hold 15 rows: header,
        // suggestion, history header and the first 12 history items in order.
        val items = MapSearchItemsContentBuilderImpl().buildItemList(
            historyItems = (1..20).map(::suggestion),
            searchSuggestionItems = listOf(suggestion(100)),
        )

        assertEquals(MapSearchHeaderItem, items[0])
        assertEquals(MapSearchItem("id100", "Place 100", "Street 100"), items[1])
        assertTrue(items[2] is MapSearchHistoryHeaderItem)
        assertEquals((1..12).map { MapSearchItem("id$it", "Place $it", "Street $it") }, items.drop(3))
    }

    @Test
    fun emptySectionsGetNoHeader() {
        val builder = MapSearchItemsContentBuilderImpl()
        // Called with no arguments it returns an empty list, so neither header appears without
        // rows.
        assertEquals(emptyList<Any>(), builder.buildItemList())
        assertEquals(
            listOf(MapSearchHeaderItem, MapSearchItem("id1", "Place 1", "Street 1")),
            builder.buildItemList(searchSuggestionItems = listOf(suggestion(1))),
        )
    }

    @Test
    fun screenShowsHotspotsThenSuggestionsInsteadOfHistoryThenDivider() {
        val builder = MapSearchContentBuilderImpl()
        val hotspots = listOf(MapSearchItem("h", "Hotspot", null))
        val history = listOf(MapSearchItem("old", "Old search", null))
        val suggestions = listOf(MapSearchItem("new", "Typed search", null))

        // History is dropped whenever suggestions exist, and the divider is still added when every
        // input is empty.
        assertEquals(hotspots + suggestions + MapSearchDividerItem, builder.buildItemList(hotspots, history, suggestions))
        assertEquals(hotspots + history + MapSearchDividerItem, builder.buildItemList(hotspots, history, emptyList()))
        assertEquals(listOf(MapSearchDividerItem), builder.buildItemList(emptyList(), emptyList(), emptyList()))
    }
}
