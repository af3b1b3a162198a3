/*
 * Holds one media item of a post as a flat record, keyed to its post through postId, that tracks
 * processing and upload progress alongside a status stage and error. mediaId defaults to zero, and
 * the processing result, expirable post id and upload id may be null.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage

data class PostingPostMediaTable(
    val mediaId: Long = 0L,
    val mediaOrder: Long,
    val mediaProcessingResult: String?,
    val expirablePostId: String?,
    val mediaUploadId: String?,
    val mediaSource: String,
    val mediaProcessingProgress: Float,
    val mediaUploadProgress: Float,
    val mediaStatusStage: MediaStatusStage,
    val mediaError: MediaError,
    val postId: String,
    val savedToDevice: Boolean
)
