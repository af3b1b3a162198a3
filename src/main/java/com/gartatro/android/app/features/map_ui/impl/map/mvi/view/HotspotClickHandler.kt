/*
 * Turns a list of clicked hotspot keys into one intent. A single key sends OnHotspotClicked, two
 * or more send OnHotspotsClicked with the whole list, and an empty list sends nothing.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class HotspotClickHandler(private val view: MapMviViewImpl) : (List<String>) -> Unit {
  override fun invoke(hotspotKeys: List<String>) {
    when {
      hotspotKeys.size == 1 -> view.dispatchIntent(MapViewStore.Intent.OnHotspotClicked(hotspotKeys.first()))
      hotspotKeys.size > 1 -> view.dispatchIntent(MapViewStore.Intent.OnHotspotsClicked(hotspotKeys))
    }
  }
}
