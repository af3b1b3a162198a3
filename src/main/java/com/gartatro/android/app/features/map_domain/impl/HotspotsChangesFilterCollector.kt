/*
 * Forwards only content-change pairs whose hotspot is non-null and has posts or stories, and
 * silently drops the rest.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent

import kotlinx.coroutines.flow.FlowCollector

internal class HotspotsChangesFilterCollector(
    private val downstream: FlowCollector<Pair<ViewedContent.ContentType, Hotspot?>>,
) : FlowCollector<Pair<ViewedContent.ContentType, Hotspot?>> {
    override suspend fun emit(value: Pair<ViewedContent.ContentType, Hotspot?>) {
        val hotspot = value.second
        // The content type is not checked here, so any type passes if the hotspot qualifies.
        if (hotspot != null && (hotspot.hasPosts || hotspot.hasStories))
            downstream.emit(value)
    }
}
