/*
 * Wraps a source of content-change pairs as a cold flow. On each collect it runs the source
 * through a new HotspotsChangesFilterCollector, so only qualifying pairs reach the caller.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HotspotsChangesFilteredFlow(
    private val source: Flow<Pair<ViewedContent.ContentType, Hotspot?>>
) : Flow<Pair<ViewedContent.ContentType, Hotspot?>> {
    override suspend fun collect(collector: FlowCollector<Pair<ViewedContent.ContentType, Hotspot?>>) {
        source.collect(HotspotsChangesFilterCollector(collector))
    }
}
