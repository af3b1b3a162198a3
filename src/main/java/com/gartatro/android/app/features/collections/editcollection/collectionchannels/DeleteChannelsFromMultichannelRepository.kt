/*
 * Sends a request to remove channels from a multichannel; forceApiResult defaults to false.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import io.reactivex.Single

interface DeleteChannelsFromMultichannelRepository {
    fun request(query: DeleteChannelsFromMultichannelRequest, forceApiResult: Boolean = false): Single<DeleteChannelsFromMultichannelResponse>
}
