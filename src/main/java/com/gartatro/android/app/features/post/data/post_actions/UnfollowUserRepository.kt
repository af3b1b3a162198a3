/*
 * Contract for unfollowing a user by key, as a Completable.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface UnfollowUserRepository {
    fun request(userKey: String): Completable
}
