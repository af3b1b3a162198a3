/*
 * Declares the Retrofit endpoints for loading, creating, editing and deleting post comments, and
 * for adding, removing and listing comment likes. Each call returns an RxJava Single that wraps a
 * Response, so a request is only made once the Single is subscribed. The rpc-rest calls post a
 * JSON body to a fixed path. Create, update and delete instead put a uid in the path.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.posts.CommentViewSet
import com.gartatro.android.app.common_models.posts.CreatePostCommentRequest
import com.gartatro.android.app.common_models.posts.UpdateCommentRequest
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommentsAPI {

    @POST("rpc-rest/Posts.GetComments.V1")
    fun comments(@Body request: PostCommentsRequest): Single<Response<CommentViewSet>>

    /**
     * Here the uid in the path is the post id; in update and delete it is the comment id.
     */
    @POST("posts/{uid}/comments")
    fun creteComment(@Path("uid") postId: String, @Body createPostCommentRequest: CreatePostCommentRequest): Single<Response<String?>>

    @PUT("comments/{uid}")
    fun updateComment(@Path("uid") commentId: String, @Body updateCommentRequest: UpdateCommentRequest): Single<Response<Unit>>

    @DELETE("comments/{uid}")
    fun deleteComment(@Path("uid") commentId: String): Single<Response<Unit>>

    @POST("rpc-rest/Comments.AddLike.V1")
    fun addLikeToComment(@Body request: CommentKeyRequest): Single<Response<Unit>>

    @POST("rpc-rest/Comments.DeleteLike.V1")
    fun deleteLikeFromComment(@Body request: CommentKeyRequest): Single<Response<Unit>>

    @POST("rpc-rest/Comments.GetLikes.V1")
    fun getLikesForComment(@Body request: GetCommentLikesRequest): Single<Response<DataPage<UserView>>>

    companion object Factory {
        fun instance(): CommentsAPI {
            // Calls buildRetrofitService() and create() again on every call to instance().
            return buildRetrofitService().create(CommentsAPI::class.java)
        }
    }
}
