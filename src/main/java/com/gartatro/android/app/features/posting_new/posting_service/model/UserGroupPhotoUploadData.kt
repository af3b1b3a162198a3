/*
 * Group photo key and upload URL, passed to the parent's constructor and overriding its same-named
 * properties.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class UserGroupPhotoUploadData(
    override val key: String,
    override val uploadUrl: String
) : GroupMediaUploadData(key, uploadUrl)
