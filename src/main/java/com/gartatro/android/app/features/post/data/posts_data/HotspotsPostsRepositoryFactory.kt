/*
 * Declares how a PostsForHotspot request becomes a PostsRepository without callers knowing the
 * concrete type.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface HotspotsPostsRepositoryFactory {

    fun create(request: PostsSourceFactoryRequest.PostsForHotspot): PostsRepository
}
