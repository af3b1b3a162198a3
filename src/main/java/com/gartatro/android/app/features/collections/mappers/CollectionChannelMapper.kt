package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Maps the [CollectionChannelData] entries of [CollectionChannelsData] into grid items.
 */
@Deprecated("Use [CollectionChannelMapper2]")
interface CollectionChannelMapper {

    /**
     * Items keep the insertion order of the data.channels LinkedHashMap.
     */
    fun map(data: CollectionChannelsData): List<FlexGridItem>
}
