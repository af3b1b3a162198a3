/*
 * Declares the Retrofit endpoints for acting on one post, each identified by the post id placed
 * into a {uid} path segment. Every call returns an RxJava Single wrapping the project's Response
 * type, so no request is sent until it is subscribed. Factory.instance builds the implementation
 * that the repositories take by injection.
 */
package com.gartatro.android.app.features.posteditor.api

import com.gartatro.android.app.common_models.posting.UpdatePostRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.features.posting.repository.SharePostRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PostActionsAPI {
    companion object Factory {
        /**
         * Asks Retrofit to create a new proxy of this interface on every call rather than
         * returning a shared one.
         */
        fun instance(): PostActionsAPI = buildRetrofitService().create(PostActionsAPI::class.java)
    }

    @PUT("posts/{uid}/like")
    fun like(@Path("uid") postKey: String): Single<Response<Unit>>

    @PUT("posts/{uid}/unlike")
    fun unLike(@Path("uid") postKey: String): Single<Response<Unit>>

    @DELETE("posts/{uid}")
    fun deletePost(@Path("uid") userKey: String): Single<Response<Unit>>

    @PUT("posts/{uid}")
    fun updatePost(@Path("uid") postKey: String, @Body updatePostRequest: UpdatePostRequest): Single<Response<Unit>>

    @PUT("posts/{uid}/view")
    fun markPostAsViewed(@Path("uid") postKey: String): Single<Response<Unit>>

    @POST("posts/{uid}/share")
    fun sharePost(@Path("uid") postKey: String, @Body sharePostRequest: SharePostRequest
    ): Single<Response<String>>

    @POST("posts/{uid}/save")
    fun savePost(@Path("uid") postKey: String): Single<Response<Unit>>

    /**
     * Removal targets the personal saved-posts collection, not the posts/{uid}/save path that
     * savePost uses.
     */
    @DELETE("personal/posts/saved/{uid}")
    fun removeSavedPost(@Path("uid") postKey: String): Single<Response<Unit>>

    @GET("posts/{uid}")
    fun getPost(@Path("uid") postKey: String): Single<Response<PostView>>

    @GET("posts/{uid}")
    fun getPostById(@Path("uid") postId: String): Single<Response<PostView>>

}
