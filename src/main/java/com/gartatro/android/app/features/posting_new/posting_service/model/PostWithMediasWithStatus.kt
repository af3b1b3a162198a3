/*
 * Gathers a post's id, role, error, status, readiness and additional data, along with each
 * attached media and its status.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class PostWithMediasWithStatus(
    val postId: String,
    val postRoleType: PostRoleType,
    val postPublishingError: PostPublishingError,
    val postPublishingStatus: PostPublishingStatus,
    val additionalData: PostAdditionalData,
    val readinessType: PostReadinessType,
    val mediasWithStatus: List<MediaWithStatus>,
)
