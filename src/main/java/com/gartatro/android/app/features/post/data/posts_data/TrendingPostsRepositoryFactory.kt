/*
 * Contract that turns a PostsSourceFactoryRequest.Trending into a PostsRepository for trending
 * paging.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface TrendingPostsRepositoryFactory {
    fun create(request: PostsSourceFactoryRequest.Trending): PostsRepository
}
