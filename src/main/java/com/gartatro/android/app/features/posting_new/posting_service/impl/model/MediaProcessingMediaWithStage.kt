/*
 * Pairs one media item with the stage its processing has reached.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.model

data class MediaProcessingMediaWithStage(
    val media: MediaProcessingServiceMedia,
    val stage: MediaProcessingServiceStage
)
