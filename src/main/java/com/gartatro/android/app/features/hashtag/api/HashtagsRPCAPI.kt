/*
 * Declares RPC-style Retrofit endpoints, both sent as POST with a paging payload body. One returns
 * a page of followed hashtags for a follower. The other returns a page of suggested hashtag names
 * as plain strings. Each result comes wrapped in a Response inside an RxJava Single.
 */
package com.gartatro.android.app.features.hashtag.api

import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload
import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtag
import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtagDataPagePayload
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface HashtagsRPCAPI {

  @POST("rpc-rest/Hashtags.GetFollowed.V1")
  fun getFollowing(@Body dataPagePayload: FollowingHashtagDataPagePayload) : Single<Response<DataPage<FollowingHashtag>>>

  @POST("rpc-rest/Suggestions.GetSuggestedHashtags.V1")
  fun getSuggestedHashtags(@Body dataPagePayload: DataPagePayload) : Single<Response<DataPage<String>>>


  companion object Factory {

    /**
     * Retrieve an instance of the Interface.
     */
    fun instance() = buildRetrofitService().create(HashtagsRPCAPI::class.java)
  }
}
