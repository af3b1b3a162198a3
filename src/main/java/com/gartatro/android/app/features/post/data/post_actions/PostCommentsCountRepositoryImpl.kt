/*
 * Applies a comment-count change to a locally stored post by reading it from
 * GartatroPostDbRepository and writing back a copy with the adjusted count.
 */
package com.gartatro.android.app.features.post.data.post_actions

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.comments.data.PostCommentsCountRepository
import com.gartatro.android.common.generic.getOrNull
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.math.max

class PostCommentsCountRepositoryImpl @Inject constructor(
    private val dbRepository: GartatroPostDbRepository
) : PostCommentsCountRepository {

    override fun updateCommentsCountForPost(
        postKey: String,
        commentsCountDiff: Int
    ): Completable {
        return dbRepository.requestPost(postKey).flatMapCompletable {
            // The count is clamped at zero: a stored 2 with diff -5 gives max(-3, 0) = 0, while
            // diff +1 gives 3.
            when (val post = it.getOrNull()) {
                // A post that is not stored locally is skipped, and the Completable just completes
                // without any write.
                null -> Completable.complete()
                else -> dbRepository.updateOrInsertPost(
                    post.copy(commentCount = max(post.commentCount + commentsCountDiff, 0))
                )
            }
        }
    }
}
