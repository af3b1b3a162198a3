/*
 * Re-renders only the currentLocationState field of each state. It calls set on the first render,
 * and after that only when compare(new, old) returns false; true means the two values count as the
 * same.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class CurrentLocationRenderer(private val compare: (MapViewStore.State.CurrentLocationState, MapViewStore.State.CurrentLocationState) -> Boolean, private val set: (MapViewStore.State.CurrentLocationState) -> Unit) :
    ViewRenderer<MapViewStore.State> {
  /**
   * Overwritten on every render, even when set is skipped. The next comparison is therefore always
   * against the latest value, not the last one rendered.
   */
  private var oldValue: MapViewStore.State.CurrentLocationState? = null

  override fun render(model: MapViewStore.State) {
    val newValue = model.currentLocationState
    val oldVal = oldValue
    oldValue = newValue

    if ((oldVal == null) || !compare(newValue, oldVal)) {
      set(newValue)
    }
  }
}
