package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

/**
 * Shared duration for map controls animations.
 */
private const val DEFAULT_MAP_CONTROLS_ANIMATION_DURATION = 300L
