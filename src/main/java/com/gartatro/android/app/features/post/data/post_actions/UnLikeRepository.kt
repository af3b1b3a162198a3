/*
 * Contract for removing a like from a post by key.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface UnLikeRepository {
    fun request(postKey: String): Completable
}
