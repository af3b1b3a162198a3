/*
 * Forwards a clicked hotspot icon's key to the view as an OnHotspotIconClicked intent.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class HotspotIconClickHandler(private val view: MapMviViewImpl) : (String) -> Unit {
  override fun invoke(hotspotKey: String) {
    view.dispatchIntent(MapViewStore.Intent.OnHotspotIconClicked(hotspotKey))
  }
}
