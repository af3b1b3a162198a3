/*
 * Declares the factory contract that turns a PersonalSaved request into a PostsRepository of saved
 * posts.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

interface PersonalSavedPostsRepositoryFactory {
    fun create(request: PostsSourceFactoryRequest.PersonalSaved): PostsRepository
}
