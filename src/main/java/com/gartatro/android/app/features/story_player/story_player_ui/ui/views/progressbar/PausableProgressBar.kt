package com.gartatro.android.app.features.story_player.story_player_ui.ui.views.progressbar

/**
 * Private top-level constant, visible only inside this file.
 */
private const val DEFAULT_PROGRESS_DURATION = 2000
