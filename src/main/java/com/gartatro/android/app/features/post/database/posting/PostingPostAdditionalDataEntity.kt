/*
 * Pairs a post identifier with the settings required by PostingPostAdditionalData, so one object
 * can be passed wherever that interface is expected while still recording which post the settings
 * belong to.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag

/**
 * Only postId is declared here; every other property overrides the interface. Because this is a
 * data class, equality, hashCode and copy include postId, so two instances with identical settings
 * but different posts are unequal.
 */
data class PostingPostAdditionalDataEntity(
        val postId: String,
        override val publishToGroupKey: String?,
        override val categoryKey: String?,
        override val title: String,
        override val latitude: Double?,
        override val longitude: Double?,
        override val disableComments: Boolean?,
        override val sharingAccess: PostSharingAccess?,
        override val disableGeoLocation: Boolean?,
        override val postTags: List<PostTag>,
        override val locationName: String,
        override val locationAddress: String,
        override val locationTerms: List<PostLocationTerm>,
        override val saveMediaToDevice: Boolean
) : PostingPostAdditionalData
