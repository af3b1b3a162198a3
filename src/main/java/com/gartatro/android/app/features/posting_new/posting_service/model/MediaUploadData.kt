/*
 * Sealed base giving each subclass an upload id and an upload URL.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

sealed class MediaUploadData(
    open val mediaUploadId: String,
    open val uploadUrl: String
)
