/*
 * Dropped-frame count passed to each video renderer as its notification threshold.
 */
@file:JvmName("ConcatenatingSourceStopVideoRenderersFactoryKt")

package com.gartatro.video_player.impl.wrappers.builders

internal const val MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY = 50
