/*
 * Polling period in milliseconds and buffer durations passed to the player's load control.
 */
@file:JvmName("VideoPlayerManagerKt")

package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

internal const val UPDATE_INTERVAL = 33L

internal const val DEFAULT_MIN_BUFF_TIME = 16 * 1024 * 2
internal const val DEFAULT_MAX_BUFF_TIME = 16 * 1024 * 4
internal const val DEFAULT_PLAYBACK_BUFF_TIME = 16 * 1024 / 16
