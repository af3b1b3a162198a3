/*
 * Fetches a hashtag from the API and turns the unwrapped data into the view the caller receives.
 * The base response repository has two hooks: apiRequest makes the network call, and
 * handleUnwrappedResponse maps the data once the response wrapper has been removed.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.hashtag

import com.gartatro.android.app.features.hashtag.api.HashtagsAPI
import com.gartatro.android.app.features.hashtag.api.models.HashtagData
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class HashtagRepositoryImpl @Inject constructor(private val service: HashtagsAPI) :
    ResponseRepository<String, HashtagData, HashtagView>(), HashtagRepository {

    override fun apiRequest(key: String): Single<Response<HashtagData>> {
        return service.getHashtag(key)
    }

    override fun handleUnwrappedResponse(key: String,
        response: Single<HashtagData>): Single<HashtagView> {
        return response.map {
            it.run {

                // The view keeps the requested key rather than anything from the response, and it
                // prefixes the name with '#', so 'kotlin' becomes '#kotlin'.
                HashtagView(
                    key = key,
                    hashtag = "#${it.hashtag}",
                    following = it.following
                )
            }
        }
    }
}
