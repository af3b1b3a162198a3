/*
 * Shared constants: the fallback video index and the progress report interval in milliseconds.
 */
@file:JvmName("VideoPlayerImplKt")

package com.gartatro.video_player.impl

const val FIRST_VIDEO_INDEX = 0

const val PROGRESS_UPDATE_PERIOD = 300L
