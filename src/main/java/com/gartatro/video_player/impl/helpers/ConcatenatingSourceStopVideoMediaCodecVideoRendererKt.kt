/*
 * Margin subtracted from the stream offset, so frames are held back 300 ms before it.
 */
@file:JvmName("ConcatenatingSourceStopVideoMediaCodecVideoRendererKt")

package com.gartatro.video_player.impl.helpers

const val SOUND_DELAY_OFFSET_MICROSECONDS = 300000
