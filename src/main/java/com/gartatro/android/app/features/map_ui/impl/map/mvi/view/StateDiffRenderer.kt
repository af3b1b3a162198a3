/*
 * A DiffBuilder that is also a ViewRenderer. render passes each state to every binder registered
 * through its diff calls.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class StateDiffRenderer : DiffBuilder<MapViewStore.State>(), ViewRenderer<MapViewStore.State> {
  override fun render(model: MapViewStore.State) {
    binders.forEach { it.render(model) }
  }
}
