/*
 * Pairs a post id and role type with its current draft publishing stage.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class PostDraftPublishingData(
    val postId: String,
    val postRoleType: PostRoleType,
    val stage: PostingDraftPublishingStage,
)
