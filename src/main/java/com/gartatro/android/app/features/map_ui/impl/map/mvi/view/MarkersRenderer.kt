/*
 * Re-renders only the markers field of each state. It calls set on the first render and afterwards
 * only when compare(new, old) returns false.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class MarkersRenderer(private val compare: (MapViewStore.State.MarkersState, MapViewStore.State.MarkersState) -> Boolean, private val set: (MapViewStore.State.MarkersState) -> Unit) :
    ViewRenderer<MapViewStore.State> {
  /**
   * Updated on every render, including renders where set is skipped, so each comparison is against
   * the immediately previous state.
   */
  private var oldValue: MapViewStore.State.MarkersState? = null

  override fun render(model: MapViewStore.State) {
    val newValue = model.markers
    val oldVal = oldValue
    oldValue = newValue

    if ((oldVal == null) || !compare(newValue, oldVal)) {
      set(newValue)
    }
  }
}
