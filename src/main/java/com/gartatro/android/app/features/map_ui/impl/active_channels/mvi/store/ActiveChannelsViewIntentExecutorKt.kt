/*
 * Holds a debounce constant for filtering, visible only in this file.
 */
package com.gartatro.android.app.features.map_ui.impl.active_channels.mvi.store

private const val FILTER_DEBOUNCE = 100L
