/*
 * Fetches comments for a post through the comments API, turning a comment search query into an API
 * request.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.CommentViewSet
import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.PostCommentsRequest
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class GetLastCommentRepository
(private val apiService: CommentsAPI
 ) : SimpleResponseRepository<CommentsSearchQuery, CommentViewSet>() {


    override fun apiRequest(key: CommentsSearchQuery): Single<Response<CommentViewSet>> {
        // Copies the post id, comment id, stats flag and limit from the query; the last request
        // argument is always null.
        val postCommentsRequest = PostCommentsRequest(
            key.postId,
            key.commentId,
            key.withStats,
            key.limit,
            null
        )

        // The API reply is returned directly, with no mapping into another type.
        return apiService.comments(postCommentsRequest)

    }


}
