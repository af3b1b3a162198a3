package com.gartatro.android.app.widgets.follow

/**
 * File-private, so the same names in sibling files do not clash.
 */
private const val DEFAULT_LETTER_SPACING = 0f
private const val DEFAULT_PROGRESS_VIEW_POSITION_INDEX = 0
