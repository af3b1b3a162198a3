/*
 * Posts a new comment or reply through CommentsAPI, as the API step of a SimpleResponseRepository
 * whose result is a nullable String.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.CreatePostCommentRequest
import com.gartatro.android.app.common_models.searchposts.CreateCommentQuery
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class CreateCommentRepository(
    private val apiService: CommentsAPI
) : SimpleResponseRepository<CreateCommentQuery, String?>(null) {

    /**
     * postId is passed as a separate argument, while text and replyCommentId form the request
     * body, with replyCommentId becoming replyTargetKey.
     */
    override fun apiRequest(key: CreateCommentQuery): Single<Response<String?>> {
        return apiService.creteComment(
            postId = key.postId,
            createPostCommentRequest = CreatePostCommentRequest(
                text = key.text,
                replyTargetKey = key.replyCommentId
            )
        )
    }
}
