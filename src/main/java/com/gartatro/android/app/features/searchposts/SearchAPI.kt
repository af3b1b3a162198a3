/*
 * Declares the Retrofit endpoints for post search, geo post search, keyword suggestions and
 * related tags. Each one returns an RxJava Single that wraps the shared Response type. Retrofit
 * drops null @Query values from the URL, so parameters that default to null are simply not sent
 * unless a caller sets them. Factory.instance turns a client from buildRetrofitService into an
 * implementation of this interface.
 */
package com.gartatro.android.app.features.searchposts

import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.search.SuggestionsResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchAPI {


    /**
     * sort and limit have no defaults, so every caller must supply them. cursor carries the
     * position reached by an earlier page.
     */
    @GET("search/posts/refine")
    fun searchPosts(@Query("query") query: String? = null,
                    @Query("coordinates") coordinates: String? = null,
                    @Query("sort") sort: SortType,
                    @Query("limit") limit: Int,
                    @Query("cursor") cursor: String? = null,
                    @Query("onlyInterests") onlyInterests: Boolean? = null,
                    @Query("category") category: Long? = null,
                    @Query("keywords") keywords: String? = null,
                    @Query("owner") owner: String? = null,
                    @Query("userGroup") userGroup: String? = null
    ): Single<Response<PostViewSet>>

    /**
     * Unlike searchPosts, coordinates is non-null here, so it is always sent along with sort and
     * limit.
     */
    @GET("search/posts/refine/geo")
    fun searchPostGeoInfo(@Query("query") query: String? = null,
                          @Query("coordinates") coordinates: String,
                          @Query("sort") sort: SortType,
                          @Query("distance") distance: String? = null,
                          @Query("owner") owner: String? = null,
                          @Query("userGroup") userGroup: String? = null,
                          @Query("limit") limit: Int,

    ): Single<Response<PostGeoInfoSet>>

    /**
     * Both keyword and limit are non-null, so both are always sent.
     */
    @GET("search/suggestions")
    fun searchSuggestions(@Query("keyword") keyword: String, @Query("limit") limit: Int) : Single<Response<SuggestionsResponse>>

    /**
     * The response body is a plain list of tag strings.
     */
    @GET("search/tags/related")
    fun searchRelatedTags(@Query("keywords") keywords: String, @Query("limit") limit: Int): Single<Response<List<String>>>

    companion object Factory {
        // Each call runs buildRetrofitService and Retrofit.create again. Callers that want one
        // shared instance must keep the result.
        fun instance(): SearchAPI {
            val retrofit = buildRetrofitService()

            return retrofit.create(SearchAPI::class.java)
        }
    }
}
