/*
 * Declares the Retrofit endpoints for suggestion data: a personalized post timeline, trending
 * stories and trending hashtags, each sent as a POST to an rpc-rest path with the request object
 * as its body. Each call returns an RxJava Single that emits once with a Response wrapping a
 * DataPage of the matching view type. The Factory companion builds the service, so callers get an
 * instance through SuggestionsAPI.instance().
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.app.features.feeds.GetPersonalizedTimelineRequest
import com.gartatro.android.app.features.feeds.GetTrendingHashTagsRequest
import com.gartatro.android.app.features.feeds.GetTrendingStoriesRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SuggestionsAPI {

    @POST("rpc-rest/Suggestions.GetPersonalizedTimeline.V2")
    fun getGetPersonalizedTimeline(@Body getPersonalizedTimelineRequest: GetPersonalizedTimelineRequest): Single<Response<DataPage<PostView>>>

    @POST("rpc-rest/Suggestions.GetTrendingStories.V3")
    fun getTrendingStories(@Body request: GetTrendingStoriesRequest): Single<Response<DataPage<MomentChannelView>>>

    @POST("rpc-rest/Suggestions.GetTrendingHashtags.V2")
    fun getTrendingHashtags(@Body request: GetTrendingHashTagsRequest): Single<Response<DataPage<TrendingHashtagViewV2>>>

    companion object Factory {
        // Every call runs buildRetrofitService again and creates a new service proxy, and nothing
        // here caches the result.
        fun instance(): SuggestionsAPI {
            return buildRetrofitService().create(SuggestionsAPI::class.java)
        }
    }
}
