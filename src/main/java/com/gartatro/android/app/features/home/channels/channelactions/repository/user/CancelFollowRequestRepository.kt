/*
 * Declares the contract for cancelling a follow request sent to a user.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import io.reactivex.Single

interface CancelFollowRequestRepository {

    fun request(userKey: String): Single<Unit>
}
