/*
 * Snapshot of an existing post for editing, where the group name and the location may be null.
 */
package com.gartatro.android.app.features.post.model

import java.util.Date

data class OriginPostData(
    val postKey: String,
    val ownerName: String,
    val groupName: String?,
    val caption: String,
    val location: PostLocation?,
    val createdAt: Date,
    val medias: List<EditPostMedia>
)
