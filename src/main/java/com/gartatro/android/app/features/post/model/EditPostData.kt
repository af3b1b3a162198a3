/*
 * Carries a post edit: id, caption and media list, plus nullable location, comments flag, sharing
 * access and origin data.
 */
package com.gartatro.android.app.features.post.model

import com.gartatro.android.app.features.posting_new.posting_service.model.PostSharingAccess

data class EditPostData(
    val postId: String,
    val caption: String,
    val location: PostLocation?,
    val disableComments: Boolean?,
    val sharingAccess: PostSharingAccess?,
    val medias: List<EditPostMedia>,
    val originPostData: OriginPostData?
)
