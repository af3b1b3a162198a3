/*
 * Builds a post list repository from a given source request.
 */
package com.gartatro.android.app.features.post.data_holder

interface PostsRepositoryFactory {

    fun create(request: PostsSourceFactoryRequest): PostsRepository
}
