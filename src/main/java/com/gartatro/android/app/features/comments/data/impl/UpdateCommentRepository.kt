/*
 * Sends a comment edit to the comments API: the query's comment id selects the comment, and its
 * text becomes the request body's comment field.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.UpdateCommentRequest
import com.gartatro.android.app.common_models.searchposts.UpdateCommentQuery
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class UpdateCommentRepository(
    private val apiService: CommentsAPI
) : ActionRepository<UpdateCommentQuery>() {

    /**
     * Only commentId and text are read from the query, and the Unit response carries no data back.
     */
    override fun apiRequest(key: UpdateCommentQuery): Single<Response<Unit>> {
        return apiService.updateComment(
            commentId = key.commentId,
            updateCommentRequest = UpdateCommentRequest(comment = key.text)
        )
    }
}
