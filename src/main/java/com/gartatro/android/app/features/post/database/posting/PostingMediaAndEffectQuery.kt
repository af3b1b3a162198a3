package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage

/**
 * Holds one row of a media-and-effect query: a media row's fields plus at most one effect's
 * effectData, which is null when the row carries no effect. A media with several effects arrives
 * as several instances that share the same media fields.
 */
data class PostingMediaAndEffectQuery(
        val mediaId: Long,
        val mediaOrder: Long,
        val mediaSource: String,
        val mediaProcessingResult: String?,
        val expirablePostId: String?,
        val mediaUploadId: String?,
        val mediaProcessingProgress: Float,
        val mediaUploadProgress: Float,
        val mediaStatusStage: MediaStatusStage,
        val mediaError: MediaError,
        val effectData: String?,
        val savedToDevice: Boolean
)
