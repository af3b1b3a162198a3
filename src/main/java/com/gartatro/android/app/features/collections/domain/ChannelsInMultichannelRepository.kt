/*
 * Contract for paging the channels inside a multichannel, keyed by query: it reports whether
 * another page exists, clears cached data for a query, and emits each page as a Single list.
 */
package com.gartatro.android.app.features.collections.domain

import io.reactivex.Single

interface ChannelsInMultichannelRepository {

    fun nextPageAvailable(query: ChannelsInMultichannelQuery): Boolean

    fun invalidateCache(query: ChannelsInMultichannelQuery)

    fun request(query: ChannelsInMultichannelQuery, forceApiRequest: Boolean): Single<List<CollectionChannelLocalView>>
}
