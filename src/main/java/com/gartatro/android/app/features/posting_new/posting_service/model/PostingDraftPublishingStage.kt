/*
 * Sealed set of draft publishing states, so a when over them can cover every case: progress, done,
 * partly done, cancelled or failed.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

sealed class PostingDraftPublishingStage {
    data class InProgress(val progress: Float) : PostingDraftPublishingStage()
    object Completed : PostingDraftPublishingStage()
    object PartiallyCompleted : PostingDraftPublishingStage()
    object Cancelled : PostingDraftPublishingStage()
    data class Error(val postPublishingError: PostPublishingError) : PostingDraftPublishingStage()
}
