/*
 * Singleton () -> Unit object for callers that must pass some callback.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

object MoveMapToFitAllCoordinatesCallback : () -> Unit {
  // noop callback
  override fun invoke() {
  }
}
