/*
 * Supplies the API step of an ActionRepository keyed by comment id: the id is wrapped in a
 * CommentKeyRequest and sent to the add-like endpoint.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.features.home.channels.CommentKeyRequest
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class CommentLikeRepository(
    private val service: CommentsAPI
) : ActionRepository<String>() {

    /**
     * The String is used unchanged as CommentKeyRequest.key, and the raw Response is returned to
     * the base class.
     */
    override fun apiRequest(commentId: String): Single<Response<Unit>> {
        return service.addLikeToComment(
            CommentKeyRequest(
                key = commentId
            )
        )
    }
}
