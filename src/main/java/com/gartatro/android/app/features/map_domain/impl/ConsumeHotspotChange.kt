package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContent

private suspend fun MapInteractorImpl.consumeHotspotChange(
    hotspotChange: Pair<ViewedContent.ContentType, Hotspot?>
) {
    // No-op: the hotspot data holder is already updated in the map step.
}
