/*
 * Back-press callback whose invoke always returns false, so the press counts as unhandled.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

object BackPressNotHandled : () -> Boolean {
  override fun invoke(): Boolean = false
}
