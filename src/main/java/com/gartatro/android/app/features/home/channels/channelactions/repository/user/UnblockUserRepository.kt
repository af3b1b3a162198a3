/*
 * Declares the contract for unblocking a user identified by a key string.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import io.reactivex.Completable

interface UnblockUserRepository {

    fun unblock(userKey: String): Completable
}
