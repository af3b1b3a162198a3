/*
 * Contract that turns a PostsSourceFactoryRequest.Spotlight into a PostsRepository for spotlight
 * paging.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface SpotlightPostsRepositoryFactory {
    fun create(request: PostsSourceFactoryRequest.Spotlight): PostsRepository
}
