/*
 * Limits on video duration, frame rate and frame area (width times height) used by validation.
 */
@file:JvmName("MediaItemValidatorKt")

package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

const val MIN_VIDEO_DURATION_MILLIS = 1_000L
const val MAX_FRAME_RATE = 120
const val MAX_FRAME_SQUARE: Int = 3840 * 2160
