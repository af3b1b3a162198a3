/*
 * Payload for listing a region's posts through a source request, with an optional owner name.
 */
package com.gartatro.android.app.features.map.mapactions

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

data class ShowPostsForRegionData(
    val ownerName: String?,
    val postsSourceFactoryRequest: PostsSourceFactoryRequest
)
