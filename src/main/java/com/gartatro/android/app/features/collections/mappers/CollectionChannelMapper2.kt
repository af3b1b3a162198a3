package com.gartatro.android.app.features.collections.mappers

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.common.flexgrid.FlexGridItem

/**
 * Maps the [CollectionChannelData2] entries of [CollectionChannelsData2] into grid items.
 */
interface CollectionChannelMapper2 {

    /**
     * Result order follows data.channels, and channels that map to no item are left out.
     */
    fun map(data: CollectionChannelsData2): List<FlexGridItem>
}
