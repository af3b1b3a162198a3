/*
 * Photo subtype of MediaUploadData that passes both overridden properties straight to the base
 * constructor.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class PhotoUploadData(
    override val mediaUploadId: String,
    override val uploadUrl: String
) : MediaUploadData(mediaUploadId, uploadUrl)
