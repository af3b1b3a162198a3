/*
 * Declares a call that marks a channel's feed viewed; forceApiRequest defaults to false.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Single

interface MarkFeedAsViewedRepository {
    fun request(key: ChannelKey, forceApiRequest: Boolean = false): Single<Unit>
}
