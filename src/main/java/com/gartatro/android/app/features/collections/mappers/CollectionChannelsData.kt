package com.gartatro.android.app.features.collections.mappers

/**
 * A wrapper of the channel data passed to [CollectionChannelMapper].
 */
data class CollectionChannelsData(
    val channels: LinkedHashMap<String, CollectionChannelData>,
    val hasMoreItems:Boolean
)
