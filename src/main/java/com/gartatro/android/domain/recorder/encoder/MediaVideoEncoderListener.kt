package com.gartatro.android.domain.recorder.encoder

/**
 * It declares no members, so any object can implement it.
 */
interface MediaVideoEncoderListener {
    // Marker interface for video encoder events

}
