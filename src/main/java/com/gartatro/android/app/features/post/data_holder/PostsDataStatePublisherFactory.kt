/*
 * Builds a post list state publisher for a given source request.
 */
package com.gartatro.android.app.features.post.data_holder

interface PostsDataStatePublisherFactory {

    fun create(
        request: PostsSourceFactoryRequest
    ): PostsDataStatePublisher
}
