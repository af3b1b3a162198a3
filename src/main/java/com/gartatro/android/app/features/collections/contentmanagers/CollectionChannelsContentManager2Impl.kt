/*
 * Keeps a collection's channel data and replaces it with an updated copy on each edit, so callers
 * get a new object each time. collectionChannelsData is lateinit and must be assigned before
 * either method runs. Both methods match channels by comparing channelKey.value with the given
 * string.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.common.extensions.substitute
import javax.inject.Inject

class CollectionChannelsContentManager2Impl @Inject constructor() : CollectionChannelsContentManager2 {

    override lateinit var collectionChannelsData: CollectionChannelsData2

    override fun setItemProgress(channelKey: String, isLoading: Boolean): CollectionChannelsData2 {
        // An unknown key leaves the data untouched and returns the current value.
        val channelData = collectionChannelsData.channels.firstOrNull { it.channelKey.value == channelKey } ?: return collectionChannelsData
        val newChannelData = channelData.copy(isProgressVisible = isLoading)
        val updateChannels = collectionChannelsData.channels.substitute(channelData, newChannelData)
        // The copy is stored so later calls keep the progress state.
        collectionChannelsData = collectionChannelsData.copy(channels = updateChannels)
        return collectionChannelsData
    }

    override fun removeItem(channelKey: String): CollectionChannelsData2 {
        val channels = collectionChannelsData.channels.removeIf { it.channelKey.value == channelKey }
        collectionChannelsData = collectionChannelsData.copy(channels = channels)
        return collectionChannelsData
    }
}
