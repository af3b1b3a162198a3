/*
 * Carries a post's identifier, readiness, publishing status and error, and role type, together
 * with the content fields that PostingPostAdditionalData requires, as one immutable value.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, so two
 * instances are equal only when all fields match, with the lists compared element by element.
 * Updating one field, such as postPublishingStatus, needs copy. Title and the location name and
 * address can't be null, while many other fields can.
 */
data class PostingPostTable(

    val postId: String,

    val readinessType: PostReadinessType,
    val postPublishingError: PostPublishingError,
    val postPublishingStatus: PostPublishingStatus,

    val postRoleType: PostRoleType,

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
    override val saveMediaToDevice: Boolean,

    ) : PostingPostAdditionalData
