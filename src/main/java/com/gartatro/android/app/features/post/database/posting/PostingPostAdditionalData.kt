/*
 * Declares, as read-only properties, the extra settings a post can carry beyond its media, such as
 * location, tags and sharing options. Only saveMediaToDevice is non-nullable, so an unset value of
 * any other property reads as null.
 */
package com.gartatro.android.app.features.post.database.posting

import com.gartatro.android.app.features.post.model.PostLocationTerm
import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess
import com.gartatro.android.app.features.posting_new.posting_service.model.PostTag

interface PostingPostAdditionalData {
    val title: String?
    val latitude: Double?
    val longitude: Double?
    val publishToGroupKey: String?
    val categoryKey: String?
    val disableComments: Boolean?
    val sharingAccess: PostSharingAccess?
    val disableGeoLocation: Boolean?
    val postTags: List<PostTag>?
    val locationName: String?
    val locationAddress: String?
    val saveMediaToDevice: Boolean
    val locationTerms: List<PostLocationTerm>?
}
