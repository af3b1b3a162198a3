/*
 * Reads and changes comment likes. Likes are fetched as a batch for a list of ids, while
 * invalidate, like and unlike each take one comment id.
 */
package com.gartatro.android.comments.data

import io.reactivex.Completable
import io.reactivex.Single

interface CommentsLikeRepository {
    fun getCommentLikes(commentIds: List<String>): Single<List<PostLikesModel>>
    fun invalidate(commentId: String)
    fun likeComment(commentId: String): Completable
    fun unLikeComment(commentId: String): Completable
}
