/*
 * Merges ready-made hotspot, history and suggestion rows into the single item list shown on the
 * search screen.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.store.contentbuilders

import com.gartatro.android.common.recyclerview.GenericItem

interface MapSearchContentBuilder {

    fun buildItemList(
        hotspots: List<GenericItem>,
        historyItems: List<GenericItem>,
        searchSuggestionItems: List<GenericItem>
    ): List<GenericItem>
}
