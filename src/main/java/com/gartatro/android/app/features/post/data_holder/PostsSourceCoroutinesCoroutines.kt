/*
 * Creates coroutine post sources per request and clears them in suspend calls: all, by request
 * class, or for one request.
 */
package com.gartatro.android.app.features.post.data_holder

import kotlin.reflect.KClass

interface PostsSourceCoroutinesCoroutines {

    @Suppress("unused")
    fun create(request: PostsSourceFactoryRequest): PostsSourceCoroutines

    suspend fun clear()

    suspend fun <T : PostsSourceFactoryRequest> clearForType(requestType: KClass<T>)

    suspend fun clearForRequest(request: PostsSourceFactoryRequest)
}
