package com.gartatro.android.domain.media_processor.domain.model

/**
 * A video has a single cover frame, given by its timestamp.
 * */
interface VideoMediaSource {
    /**
     * Timestamp of the single cover frame; the name marks it as milliseconds.
     */
    val coverFrameTimestampMs: Long
}
