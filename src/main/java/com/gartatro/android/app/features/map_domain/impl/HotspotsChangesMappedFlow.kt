/*
 * Wraps a source of content-change pairs as a cold Flow<Unit>. Each collect runs the source
 * through a new HotspotsChangesMapCollector, so commits happen only while it is collected.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HotspotsChangesMappedFlow(
    private val source: Flow<Pair<ViewedContent.ContentType, Hotspot?>>,
    private val interactor: MapInteractorImpl,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(HotspotsChangesMapCollector(collector, interactor))
    }
}
