/*
 * Declares following a user by key. Unlike the action repositories here, forceApiRequest defaults
 * to false.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.posts.FollowUserResult
import io.reactivex.Single

interface FollowUserRepository {

    fun request(userKey: String, forceApiRequest: Boolean = false): Single<FollowUserResult>
}
