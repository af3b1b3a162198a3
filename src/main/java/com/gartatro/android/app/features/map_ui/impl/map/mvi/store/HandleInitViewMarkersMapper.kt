/*
 * Turns posts and an optional map story into map markers. Each post and each story moment is
 * converted with toMarker, and any item that yields null is dropped. A missing story contributes
 * no markers.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.app.features.map_domain.model.MapStory
import com.gartatro.android.app.features.map_ui.impl.mappers.toMarker
import com.gartatro.android.app.features.map_ui.impl.model.MapPostMarker
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.generic.getOrNull

internal class HandleInitViewMarkersMapper : suspend (
    List<GartatroPost>,
    Optional<MapStory>
) -> List<MapPostMarker> {

    override suspend fun invoke(
        couples: List<GartatroPost>,
        mapStory: Optional<MapStory>,
    ): List<MapPostMarker> {

        val marksMoments: List<MapPostMarker> = (mapStory.getOrNull()?.moments ?: emptyList())
            .mapNotNull { it.toMarker() }

        val marksCouples: List<MapPostMarker> = couples.mapNotNull { it.toMarker() }
        // Post markers come first in the result, followed by the story's moment markers.
        return marksCouples + marksMoments
    }
}
