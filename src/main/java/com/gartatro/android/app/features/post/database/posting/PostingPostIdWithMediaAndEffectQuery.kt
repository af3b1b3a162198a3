/*
 * Flat record joining a post id with one media item's order, source, progress, status stage, error
 * and effect data, so a post with several media needs one instance per item.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage

/**
 * Both progress values are non-null Floats, while processing result, upload id, expirable post id
 * and effect data may be null.
 */
data class PostingPostIdWithMediaAndEffectQuery(
        val postId: String,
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
