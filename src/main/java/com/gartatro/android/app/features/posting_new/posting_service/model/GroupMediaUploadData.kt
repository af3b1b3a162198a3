package com.gartatro.android.app.features.posting_new.posting_service.model

/**
 * Upload target of a group's media: the media key the server made and the URL the bytes go to.
 */
sealed class GroupMediaUploadData(
    open val key: String,
    open val uploadUrl: String
)
