/*
 * Bundles a post id, an upload id and additional post data, none nullable.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class MomentPublishingData(
    val expirablePostId: String,
    val mediaUploadId: String,
    val postAdditionalData: PostAdditionalData
)
