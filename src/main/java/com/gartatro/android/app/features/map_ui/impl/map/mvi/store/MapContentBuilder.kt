/*
 * Declares how a list of hotspots, plus an optional selected key, becomes a list of list items.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.recyclerview.GenericItem

interface MapContentBuilder {

    fun create(hotspots: List<Hotspot>, selectedHotspotKey: String? = null): List<GenericItem>
}
