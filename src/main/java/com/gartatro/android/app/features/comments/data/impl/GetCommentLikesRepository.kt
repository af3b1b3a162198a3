/*
 * Fetches the users who liked a comment, page by page, keyed by comment id, with caching and
 * cursors from PagedDataRepository. Its type matches the likes repository that
 * CommentsLikeRepositoryImpl counts from.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.GetCommentLikesRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class GetCommentLikesRepository(
    val service: CommentsAPI
) : PagedDataRepository<String, UserView, UserView>() {

    override fun nextPageRequest(commentId: String, cursor: Cursor?): Single<Response<DataPage<UserView>>> {
        return service.getLikesForComment(
            GetCommentLikesRequest(
                key = commentId,
                limit = 100,
                cursor = cursor
            )
        )
    }
}
