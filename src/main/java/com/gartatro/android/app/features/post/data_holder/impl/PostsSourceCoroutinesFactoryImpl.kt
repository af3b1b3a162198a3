/*
 * Adapts the Rx-based PostsSourceFactory to a coroutine interface by delegating every call to it.
 * Sources are still built by the wrapped factory and are exposed through coroutine wrappers. The
 * clear operations suspend until the wrapped Rx calls finish.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.PostsSource
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.coroutines_wrapper.DataHolderCoroutines
import com.gartatro.android.coroutines_wrapper.DataPagerCoroutines
import com.gartatro.android.coroutines_wrapper.toCoroutines

import kotlinx.coroutines.rx2.await

import javax.inject.Inject
import kotlin.reflect.KClass

class PostsSourceCoroutinesFactoryImpl @Inject constructor(
    private val postsSourceFactory: PostsSourceFactory
) : PostsSourceCoroutinesCoroutines {

    override fun create(request: PostsSourceFactoryRequest): PostsSourceCoroutines {
        return object : PostsSourceCoroutines {
            /**
             * Built once, when the returned object is created, so every read of dataHolder and
             * dataPager on that object views the same underlying source.
             */
            private val postsSource: PostsSource = postsSourceFactory.create(request)
            /**
             * This is a getter, not a stored value, so toCoroutines runs again on each access.
             */
            override val dataHolder: DataHolderCoroutines<List<GartatroPost>, GartatroPostDataChange>
                get() = postsSource.dataHolder.toCoroutines()
            override val dataPager: DataPagerCoroutines
                get() = postsSource.dataPager.toCoroutines()
        }
    }

    override suspend fun clear() {
        // await suspends until the Rx result finishes and rethrows its error if it fails. The two
        // clear methods below behave the same way.
        postsSourceFactory.clear().await()
    }

    override suspend fun clearForRequest(request: PostsSourceFactoryRequest) {
        postsSourceFactory.clearForRequest(request).await()
    }

    override suspend fun <T : PostsSourceFactoryRequest> clearForType(requestType: KClass<T>) {
        postsSourceFactory.clearForType(requestType).await()
    }
}
