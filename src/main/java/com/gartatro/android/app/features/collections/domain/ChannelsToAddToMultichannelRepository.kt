/*
 * Contract for paging the channels that can be added to a multichannel. Calls to request that omit
 * forceApiRequest pass false.
 */
package com.gartatro.android.app.features.collections.domain

import io.reactivex.Single

/**
 * Holds the same value, 15, as the default limit of ChannelsToAddToMultichannelQuery.
 */
private const val DATA_PAGE_SIZE = 15

interface ChannelsToAddToMultichannelRepository {

    fun nextPageAvailable(key: ChannelsToAddToMultichannelQuery): Boolean

    fun invalidateCache(key: ChannelsToAddToMultichannelQuery)

    fun request(key: ChannelsToAddToMultichannelQuery, forceApiRequest: Boolean = false): Single<List<CollectionChannelLocalView>>
}
