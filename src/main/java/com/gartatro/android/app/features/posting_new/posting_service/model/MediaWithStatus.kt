/*
 * Holds the full state of one media item: its processor input, processing result, ids, stage,
 * progress, error and device-save flag.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

/**
 * The processing result, post id and upload id may be null, while the stage and error are non-null
 * enums that can be rebuilt from ids through their findById helpers.
 */
data class MediaWithStatus(
    val mediaId: Long,
    val mediaOrder: Long,
    val mediaProcessorMedia: MediaProcessorMedia,
    val mediaProcessingResult: MediaProcessResult?,
    val expirablePostId: String?,
    val mediaUploadId: String?,
    val mediaStatusStage: MediaStatusStage,
    val mediaProcessingProgress: Float,
    val mediaUploadProgress: Float,
    val mediaError: MediaError,
    val savedToDevice: Boolean
)
