/*
 * Turns a page of channel views plus a has-more flag into the CollectionChannelsData that the
 * add-channels list consumes.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.mappers

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData

interface CollectionAddChannelsDataMapper {
    fun map(channelViews: List<CollectionChannelLocalView>, hasMoreItems: Boolean): CollectionChannelsData
}
