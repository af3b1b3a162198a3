/*
 * Extension helpers that pull the URI or metadata out of a media source. They accept only
 * single-video sources and throw IllegalArgumentException for anything else. The MediaData
 * versions go through mediaProcessorMedia.mediaSource, while the MediaSource version reads the
 * source directly.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.utils

import android.net.Uri

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.VideoSourceMetadata

fun MediaData.getUri(): Uri {
    return when (val mediaSource = mediaProcessorMedia.mediaSource) {
        is MediaSource.SingleVideoSource -> mediaSource.uri?.uri
        else -> null
    } ?: throw IllegalArgumentException(
        "Unsupported media source " +
            "$this.mediaProcessorMedia.mediaSource"
    )
}

/**
 * Also throws when a single video source has null metadata, not only for other source types.
 */
fun MediaData.getVideoMetadata(): VideoSourceMetadata {
    return when (val mediaSource = mediaProcessorMedia.mediaSource) {
        is MediaSource.SingleVideoSource -> mediaSource.metadata
        else -> null
    } ?: throw IllegalArgumentException(
        "Unsupported media source " +
            "$this.mediaProcessorMedia.mediaSource"
    )
}

/**
 * A SingleVideoSource whose uri wrapper or inner uri is null throws the same exception as an
 * unsupported type.
 */
fun MediaSource.getUri(): Uri {
    return when (this) {
        is MediaSource.SingleVideoSource -> uri?.uri
        else -> null
    } ?: throw IllegalArgumentException(
        "Unsupported media source " +
            "$this.mediaProcessorMedia.mediaSource"
    )
}
