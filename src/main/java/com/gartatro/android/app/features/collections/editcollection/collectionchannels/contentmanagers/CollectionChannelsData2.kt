package com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers

import com.gartatro.android.app.features.collections.mappers.CollectionChannelData2

/**
 * The channels of a collection and whether more of them can be loaded
 */
data class CollectionChannelsData2(
        val channels: List<CollectionChannelData2>,
        val hasMoreItems: Boolean
)
