/*
 * Declares how a PostsForChannel request becomes a PostsRepository without callers knowing the
 * concrete type.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface ChannelPostsRepositoryFactory {

    fun create(request: PostsSourceFactoryRequest.PostsForChannel): PostsRepository
}
