/*
 * Declares a call that unpins a channel, taking an UnpinChannelRequest; forceApiRequest defaults
 * to false.
 */
package com.gartatro.android.app.network.repositories

import io.reactivex.Single

interface UnpinChannelRepository {
    fun request(key: UnpinChannelRequest, forceApiRequest: Boolean = false): Single<Unit>
}
