/*
 * Answers whether new posts or stories exist by calling the feed API's hasNewPostsOrMoments
 * endpoint and reducing its response to a Boolean. It supplies the two pieces the inherited
 * NoKeyResponseRepository2 needs: apiRequest produces the transport response, and
 * mapTransportToDomain turns that into the domain value.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.models.HasNewPostsOrStoriesResponse
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository2
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class HasNewPostsOrStoriesRepositoryImpl @Inject constructor(
        private val service: FeedsAPI
) : NoKeyResponseRepository2<HasNewPostsOrStoriesResponse, Boolean>(), HasNewPostsOrStoriesRepository {
    /**
     * Takes no key, so the endpoint receives no arguments or payload.
     */
    override fun apiRequest(): Single<Response<HasNewPostsOrStoriesResponse>> = service.hasNewPostsOrMoments()
    /**
     * Returns result unchanged.
     */
    override fun mapTransportToDomain(response: HasNewPostsOrStoriesResponse): Boolean = response.result
}
