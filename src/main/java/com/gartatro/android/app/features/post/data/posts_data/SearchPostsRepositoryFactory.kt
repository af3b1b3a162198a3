/*
 * Contract that turns a PostsSourceFactoryRequest.Search into a PostsRepository.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface SearchPostsRepositoryFactory {
    fun create(request: PostsSourceFactoryRequest.Search): PostsRepository
}
