/*
 * Contract for adding channels to a multichannel. Callers may omit forceApiRequest, which defaults
 * to false.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import io.reactivex.Single

interface AddChannelsToMultichannelRepository {
    fun request(
            key: AddChannelsToMultichannelRequest,
            forceApiRequest: Boolean = false
    ): Single<AddChannelsToMultichannelResponse>
}
