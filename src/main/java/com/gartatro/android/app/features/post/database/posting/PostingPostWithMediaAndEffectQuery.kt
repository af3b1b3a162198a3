/*
 * Holds one flat record that pairs a posting post's state with a single media item's fields and an
 * optional effect payload. The post settings shared with other types come in through the
 * overridden properties of PostingPostAdditionalData, so code written against that interface can
 * read them from this record directly. It declares only a data class, with no logic or shared
 * state.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaError
import com.gartatro.android.app.features.posting_new.posting_service.model.MediaStatusStage
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingStatus
import com.gartatro.android.app.features.posting_new.posting_service.model.PostReadinessType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag

/**
 * As a data class, its equality, hashCode and copy cover every constructor field, including the
 * media and effect values. Two records with the same postId are therefore unequal if any media
 * field differs. Nullable fields such as effectData, mediaUploadId and mediaProcessingResult may
 * be absent, and the progress Floats carry no range check here.
 */
data class PostingPostWithMediaAndEffectQuery(
    val postId: String,
    val readinessType: PostReadinessType,
    val postPublishingError: PostPublishingError,
    val postPublishingStatus: PostPublishingStatus,
    val mediaId: Long,
    val mediaOrder: Long,
    val mediaSource: String,
    val mediaProcessingResult: String?,
    val savedToDevice: Boolean,
    val expirablePostId: String?,
    val mediaUploadId: String?,
    val mediaProcessingProgress: Float,
    val mediaUploadProgress: Float,
    val mediaStatusStage: MediaStatusStage,
    val mediaError: MediaError,

    val effectData: String?,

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

    ): PostingPostAdditionalData
