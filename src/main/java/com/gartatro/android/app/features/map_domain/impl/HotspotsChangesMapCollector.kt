/*
 * Records each viewed-content change on the hotspots data holder by key, marking posts or stories
 * as viewed, then signals downstream with Unit.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent

import kotlinx.coroutines.flow.FlowCollector

internal class HotspotsChangesMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val interactor: MapInteractorImpl,
) : FlowCollector<Pair<ViewedContent.ContentType, Hotspot?>> {

    override suspend fun emit(value: Pair<ViewedContent.ContentType, Hotspot?>) {
        val (contentType, hotspot) = value
        // Expects a non-null hotspot, such as HotspotsChangesFilterCollector passes when it sits
        // upstream; a null one throws NullPointerException.
        val key = hotspot!!.key
        when (contentType) {
            ViewedContent.ContentType.POST ->
                interactor.hotspotsDataSource.dataHolder.commit(HotspotDataChange.PostsViewed(key))

            ViewedContent.ContentType.STORY ->
                interactor.hotspotsDataSource.dataHolder.commit(HotspotDataChange.StoriesViewed(key))

            else -> {}
        }
        // Unit is emitted for every input, including other content types that commit nothing.
        downstream.emit(Unit)
    }

}
