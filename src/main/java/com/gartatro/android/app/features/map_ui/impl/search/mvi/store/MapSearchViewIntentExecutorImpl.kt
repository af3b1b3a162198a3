package com.gartatro.android.app.features.map_ui.impl.search.mvi.store

private const val NUMBER_OF_HOTSPOTS_TO_SHOW_ALL = -1
/**
 * Matches the six hotspot placeholder rows in the default State.
 */
private const val NUMBER_OF_HOTSPOTS_TO_SHOW_DEFAULT = 6
