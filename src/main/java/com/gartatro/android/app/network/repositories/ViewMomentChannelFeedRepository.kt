/*
 * Declares a call that marks a moment channel feed viewed; forceApiRequest defaults to false.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.network.api.ViewMomentChannelFeedRequest
import io.reactivex.Single

interface ViewMomentChannelFeedRepository {
    fun request(key: ViewMomentChannelFeedRequest, forceApiRequest: Boolean = false): Single<Unit>
}
