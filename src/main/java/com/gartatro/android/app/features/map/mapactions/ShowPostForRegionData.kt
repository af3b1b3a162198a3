/*
 * Payload for opening one region post by key, with an optional owner name.
 */
package com.gartatro.android.app.features.map.mapactions

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

data class ShowPostForRegionData(
    val postKey: String,
    val ownerName: String?,
    val postsSourceFactoryRequest: PostsSourceFactoryRequest
)
