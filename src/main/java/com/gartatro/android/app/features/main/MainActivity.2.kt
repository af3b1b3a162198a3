package com.gartatro.android.app.features.main

/**
 * Declared as a Long literal, so it fits Long duration parameters.
 */
const val ANIMATION_DURATION = 200L

const val MAIN_TABS_PANEL_ANCHOR_KEY = "MAIN_TABS_PANEL_ANCHOR_KEY"
