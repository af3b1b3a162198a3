/*
 * Predicate over carousel items. It matches only a FloatingPanelHotspotItem whose key equals the
 * selected hotspot's key; items of any other type never match.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot.FloatingPanelHotspotItem
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.recyclerview.GenericItem

class SelectedHotspotMatcher(private val selectedHotspot: Hotspot) : (GenericItem) -> Boolean {
  override fun invoke(it: GenericItem): Boolean =
      it is FloatingPanelHotspotItem && it.key == selectedHotspot.key
}
