/*
 * Provides like state for comments. Liking and unliking go through two ActionRepository instances.
 * The like count, and whether the current user liked a comment, come from the paged list of users
 * who liked it. Every like or unlike first clears that comment's cached likers, so the next read
 * fetches them again.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.comments.data.CommentsLikeRepository
import com.gartatro.android.comments.data.PostLikesModel
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.generic.repository.PagedDataRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CommentsLikeRepositoryImpl(
    private val commentLikeRepository: ActionRepository<String>,
    private val commentUnLikeRepository: ActionRepository<String>,
    private val likesRepository: PagedDataRepository<String, UserView, UserView>,
    private val userInfoSharedPreferences: UserInfoSharedPreferences
) : CommentsLikeRepository {

    override fun getCommentLikes(commentIds: List<String>): Single<List<PostLikesModel>> {
        // flatMapSingle may run the lookups concurrently, so the resulting list need not follow
        // the order of commentIds. An empty input gives an empty list.
        return Observable.fromIterable(commentIds).flatMapSingle {
            getCommentLikesCount(it)
        }.toList()
    }

    override fun likeComment(commentId: String): Completable {
        // The cache is invalidated as soon as likeComment is called, before the returned
        // Completable is subscribed.
        likesRepository.invalidateCache(commentId)
        return Completable.fromSingle(commentLikeRepository.request(commentId))
    }

    override fun unLikeComment(commentId: String): Completable {
        likesRepository.invalidateCache(commentId)
        return Completable.fromSingle(commentUnLikeRepository.request(commentId))
    }

    /**
     * getCommentLikes calls this without force, so cached likers are reused there.
     */
    private fun getCommentLikesCount(
        commentId: String,
        force: Boolean = false
    ): Single<PostLikesModel> {
        if(force){
            likesRepository.invalidateCache(commentId)
        }
        // isLiked is true when any liker's key equals the stored user key. likesCount is the size
        // of the returned list, so three likers give likesCount 3.
        return likesRepository.request(commentId).map {
            PostLikesModel(
                commentId = commentId,
                isLiked = it.any { it.key == (userInfoSharedPreferences.userKey ?: "") },
                likesCount = it.size
            )
        }
    }

    override fun invalidate(commentId: String) {
        likesRepository.invalidateCache(commentId)
    }
}
