/*
 * Delay in milliseconds before a selected item is reported visible.
 */
package com.gartatro.video_player.impl.helpers

internal const val VIDEO_PLAY_DELAY = 300L
