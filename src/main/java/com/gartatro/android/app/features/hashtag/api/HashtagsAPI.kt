/*
 * Declares Retrofit endpoints that fetch one hashtag by path and the trending hashtags list capped
 * by a limit query parameter. Each returns an RxJava Single of a wrapped response.
 */
package com.gartatro.android.app.features.hashtag.api

import com.gartatro.android.app.features.hashtag.api.models.HashtagData
import com.gartatro.android.app.features.hashtag.api.models.TrendingHashtagView
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HashtagsAPI {

	companion object Factory {

		/**
		 * Calls buildRetrofitService and creates the interface proxy each time it is invoked.
		 */
		fun instance() = buildRetrofitService().create(HashtagsAPI::class.java)
	}

	@GET("hashtags/{hashtag}")
	fun getHashtag(
		@Path("hashtag") hashtag: String
	): Single<Response<HashtagData>>

	@GET("search/hashtags/trending")
	fun trendingHashtags(
		@Query("limit") limit: Int
	): Single<Response<List<TrendingHashtagView>>>
}
