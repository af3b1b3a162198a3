/*
 * Per-post options where three fields may be null, but saveMediaToDevice is always a non-null
 * Boolean.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

data class PostSettings(
    val disableComments: Boolean?,
    val sharingAccess: PostSharingAccess?,
    val disableGeoLocation: Boolean?,
    val saveMediaToDevice: Boolean,
)
