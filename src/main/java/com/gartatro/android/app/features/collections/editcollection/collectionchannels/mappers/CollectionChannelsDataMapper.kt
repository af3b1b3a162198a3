/*
 * Declares how a collection's channel views and a paging flag are turned into
 * CollectionChannelsData2.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.mappers

import com.gartatro.android.app.features.collections.domain.CollectionChannelLocalView
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2

interface CollectionChannelsDataMapper {

    /**
     * Carries the collection key alongside the views because the implementation builds each
     * channel's commands for that collection.
     */
    data class Data(
        val channelViews: List<CollectionChannelLocalView>,
        val collectionKey: String,
    )

    fun map(data: Data, hasMoreItems: Boolean): CollectionChannelsData2
}
