/*
 * Function object whose invoke always returns false.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

object FilterPopupVisibilityDefault : () -> Boolean {
  override fun invoke(): Boolean = false
}
