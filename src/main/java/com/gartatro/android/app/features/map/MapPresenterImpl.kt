package com.gartatro.android.app.features.map

/**
 * Wait applied before the location channels tutorial popup is shown.
 */
private const val TUTORIAL_SHOWING_DELAY = 500L
