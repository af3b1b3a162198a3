/*
 * Changes a post's comment count by the given Int difference and returns a Completable.
 */
package com.gartatro.android.comments.data

import io.reactivex.Completable

interface PostCommentsCountRepository {
    fun updateCommentsCountForPost(postKey: String, commentsCountDiff: Int): Completable
}
