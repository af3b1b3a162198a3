/*
 * Contract for cancelling a pending follow request by user key.
 */
package com.gartatro.android.app.features.post.data.post_actions

import io.reactivex.Completable

interface CancelFollowRequestRepository {
    fun request(userKey: String): Completable
}
