/*
 * Holds private tuning constants: one zoom level and two threshold ratios.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.store

private const val DEFAULT_ZOOM_LEVEL_FOR_MY_LOCATION = 12.0

private const val UPDATE_POSTS_SCALE_THRESHOLD = 1.25

private const val UPDATE_POSTS_MOVE_THRESHOLD = 0.25
