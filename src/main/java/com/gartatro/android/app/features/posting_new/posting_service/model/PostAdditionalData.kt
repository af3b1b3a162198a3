/*
 * Holds a post's title, its tag list and the optional channel key, category key, location and
 * settings.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

import com.gartatro.android.app.features.post.model.PostLocation

data class PostAdditionalData(
    val title: String,
    val publishToChannelKey: String?,
    val categoryKey: String?,
    val tags: List<PostTag>,
    val location: PostLocation?,
    val settings: PostSettings?,
)
