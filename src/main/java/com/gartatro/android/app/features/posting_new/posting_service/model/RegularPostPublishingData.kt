/*
 * Holds a regular post's expirable id, its media upload ids and extra data for publishing.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class RegularPostPublishingData(
    val expirablePostId: String,
    val mediaUploadIds: List<String>,
    val postAdditionalData: PostAdditionalData
)
