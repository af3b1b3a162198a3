/*
 * Contract for liking a post by key, as a Completable.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface LikeRepository {
    fun request(postKey: String): Completable
}
