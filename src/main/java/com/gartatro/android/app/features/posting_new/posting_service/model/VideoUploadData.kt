/*
 * Video upload target: the media upload id and URL go to MediaUploadData, and the thumbnail URL is
 * kept here.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class VideoUploadData(
    override val mediaUploadId: String,
    override val uploadUrl: String,
    val thumbnailUrl: String
) : MediaUploadData(mediaUploadId, uploadUrl)
