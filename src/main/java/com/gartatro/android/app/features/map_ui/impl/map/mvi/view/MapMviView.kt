/*
 * Map screen view contract: renders MapViewStore.State and emits its Intents, handles view events,
 * exposes a back-press callback, and takes lifecycle calls and store labels.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.arkivanov.mvikotlin.core.view.MviView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

interface MapMviView : MviView<MapViewStore.State, MapViewStore.Intent>, ViewEventDelegate {
  val onBackPressedCallback: () -> Boolean

  fun onLocationSettingsIsOn()
  fun onViewResumed()
  fun onViewDestroyed()
  fun onLabel(label: MapViewStore.Label)
}
