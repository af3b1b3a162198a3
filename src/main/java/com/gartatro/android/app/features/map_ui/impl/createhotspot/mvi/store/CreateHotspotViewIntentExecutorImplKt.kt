package com.gartatro.android.app.features.map_ui.impl.createhotspot.mvi.store

/**
 * The threshold for map moving to trigger posts update.
 */
private const val UPDATE_POSTS_MOVE_THRESHOLD = 0.25


/**
 * These values are private, so only code in this file can read them.
 */
private const val ZOOM_THRESHOLD = 0.1
private const val MAX_POSTS_COUNT = 50
private const val UPDATE_POSTS_SCALE_THRESHOLD = 1.25
