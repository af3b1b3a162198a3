/*
 * Accepts post lists as a suspend callback and keeps a posts source request that may be null; each
 * call returns immediately without reading the list or the request.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost

internal class ObservePostsRequestB(
    private val request: PostsSourceFactoryRequest?,
) : suspend (List<GartatroPost>) -> Unit {
    override suspend fun invoke(list: List<GartatroPost>) {
        // Loaded posts need no handling here.
    }
}
