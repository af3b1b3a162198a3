/*
 * Creates post sources per request, with three clear calls returned as RxJava Completables: for
 * all sources, by request class, or for one request.
 */
package com.gartatro.android.app.features.post.data_holder

import io.reactivex.Completable
import kotlin.reflect.KClass

interface PostsSourceFactory {

    @Suppress("unused")
    fun create(request: PostsSourceFactoryRequest): PostsSource
    fun clear(): Completable
    fun <T : PostsSourceFactoryRequest> clearForType(requestType: KClass<T>): Completable
    fun clearForRequest(request: PostsSourceFactoryRequest): Completable
}
