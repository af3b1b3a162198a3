/*
 * Declares an update of a multichannel, where the whole update request serves as the key.
 */
package com.gartatro.android.app.features.collections

import io.reactivex.Single

interface UpdateMultichannelRepository {
    fun request(key: UpdateMultichannelRequest, forceApiRequest: Boolean = false): Single<UpdateMultichannelResponse>
}
