/*
 * Deletes a comment as the API step of an ActionRepository<String>. The key is passed to
 * CommentsAPI.deleteComment as commentId, and the raw Response is returned.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class DeleteCommentRepository(private val apiService: CommentsAPI) : ActionRepository<String>() {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return apiService.deleteComment(commentId = key)
    }
}
