/*
 * Describes the posts RPC endpoints as a Retrofit service: each method POSTs its request object as
 * the body to an rpc-rest path and yields an RxJava Single. Most calls wrap their payload in
 * Response, and paged ones put a DataPage inside it. reportSeen and the two FromDraft calls return
 * only EmptyResponse. The companion Factory builds the implementation from buildRetrofitService,
 * so callers get it through instance().
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.common_models.posts.CheckPostAccessRequest
import com.gartatro.android.app.common_models.posts.CheckPostAccessResult
import com.gartatro.android.app.common_models.posts.CreateDraftResult
import com.gartatro.android.app.common_models.posts.CreateImageUploadUrlRequest
import com.gartatro.android.app.common_models.posts.CreateImageUploadUrlResult
import com.gartatro.android.app.common_models.posts.CreateMomentFromDraftRequest
import com.gartatro.android.app.common_models.posts.CreatePostFromDraftRequest
import com.gartatro.android.app.common_models.posts.CreateVideoUploadUrlRequest
import com.gartatro.android.app.common_models.posts.CreateVideoUploadUrlResult
import com.gartatro.android.app.common_models.posts.GetPersonalLikedRequest
import com.gartatro.android.app.common_models.posts.GetPersonalSavedRequest
import com.gartatro.android.app.common_models.posts.GetPopularByHashtagRequest
import com.gartatro.android.app.common_models.posts.GetPopularRequest
import com.gartatro.android.app.common_models.posts.GetPostRequest
import com.gartatro.android.app.common_models.posts.GetRelatedPostsRequest
import com.gartatro.android.app.common_models.posts.GetWithinPolygonRequest
import com.gartatro.android.app.common_models.posts.PopularPostV1
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.posts.ReportSeenRequest
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.core.rest.EmptyRequest
import com.gartatro.android.core.rest.EmptyResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PostsAPI {
    @POST("rpc-rest/Posts.CheckAccess.V1")
    fun checkPostAccess(@Body request: CheckPostAccessRequest): Single<Response<CheckPostAccessResult>>
    /**
     * Liked and saved pages use the same item type as getPopularV2 and getWithinPolygon, and the
     * same type that getPost returns unpaged.
     */
    @POST("rpc-rest/Posts.GetPersonalLikedPosts.V1")
    fun getLiked(@Body request: GetPersonalLikedRequest): Single<Response<DataPage<PostViewV2PostLikedBy>>>
    @POST("rpc-rest/Posts.GetPersonalSavedPosts.V1")
    fun getSaved(@Body request: GetPersonalSavedRequest): Single<Response<DataPage<PostViewV2PostLikedBy>>>
    /**
     * Returns EmptyResponse, so a successful call carries no payload.
     */
    @POST("rpc-rest/Posts.ReportSeen.V2")
    fun reportSeen(@Body request: ReportSeenRequest): Single<EmptyResponse>
    @POST("rpc-rest/Posts.GetPost.V1")
    fun getPost(@Body request: GetPostRequest): Single<Response<PostViewV2PostLikedBy>>
    /**
     * Hashtag and related queries return the older PostView item type, unlike the V2 endpoints.
     */
    @POST("rpc-rest/Posts.GetPopularByHashtag.V1")
    fun getPopularByHashtag(@Body request: GetPopularByHashtagRequest): Single<Response<DataPage<PostView>>>
    /**
     * V1 and V2 take the same GetPopularRequest but differ in item type: PopularPostV1 here,
     * PostViewV2PostLikedBy in V2.
     */
    @POST("rpc-rest/Posts.GetPopular.V1")
    fun getPopular(@Body request: GetPopularRequest): Single<Response<DataPage<PopularPostV1>>>
    @POST("rpc-rest/Posts.GetPopular.V2")
    fun getPopularV2(@Body request: GetPopularRequest): Single<Response<DataPage<PostViewV2PostLikedBy>>>
    @POST("rpc-rest/Posts.GetRelated.V1")
    fun getRelatedPosts(@Body request: GetRelatedPostsRequest): Single<Response<DataPage<PostView>>>
    @POST("rpc-rest/Posts.GetWithinPolygon.V2")
    fun getWithinPolygon(@Body request: GetWithinPolygonRequest): Single<Response<DataPage<PostViewV2PostLikedBy>>>
    @POST("rpc-rest/Posts.CreateVideoUploadURL.V1")
    fun createVideoUploadURL(@Body request: CreateVideoUploadUrlRequest): Single<Response<CreateVideoUploadUrlResult>>
    @POST("rpc-rest/Posts.CreateImageUploadURL.V1")
    fun createImageUploadURL(@Body request: CreateImageUploadUrlRequest): Single<Response<CreateImageUploadUrlResult>>
    /**
     * The default EmptyRequest lets callers invoke this with no arguments while Retrofit still
     * sends a body; createMomentDraft does the same.
     */
    @POST("rpc-rest/Posts.CreatePostDraft.V1")
    fun createPostDraft(@Body request: EmptyRequest = EmptyRequest()): Single<Response<CreateDraftResult>>
    @POST("rpc-rest/Posts.CreatePostFromDraft.V1")
    fun createPostFromDraft(@Body request: CreatePostFromDraftRequest): Single<EmptyResponse>
    @POST("rpc-rest/Posts.CreateMomentDraft.V1")
    fun createMomentDraft(@Body request: EmptyRequest = EmptyRequest()): Single<Response<CreateDraftResult>>
    @POST("rpc-rest/Posts.CreateMomentFromDraft.V1")
    fun createMomentFromDraft(@Body request: CreateMomentFromDraftRequest): Single<EmptyResponse>

    companion object Factory {
        // Each call runs buildRetrofitService and create again, returning a new proxy rather than
        // a cached one.
        fun instance(): PostsAPI {
            return buildRetrofitService().create(PostsAPI::class.java)
        }
    }
}
