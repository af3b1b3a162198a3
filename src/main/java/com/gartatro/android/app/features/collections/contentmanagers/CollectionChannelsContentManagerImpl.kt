/*
 * Applies progress and removal edits in place to the keyed channels held in
 * collectionChannelsData, then returns that same object. The property is lateinit and must be set
 * before any call.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData
import javax.inject.Inject

class CollectionChannelsContentManagerImpl @Inject constructor() : CollectionChannelsContentManager {

    override lateinit var collectionChannelsData: CollectionChannelsData

    override fun setItemProgress(channelKey: String, isLoading: Boolean): CollectionChannelsData {
        // Missing keys are skipped.
        collectionChannelsData.channels[channelKey]?.let {
            collectionChannelsData.channels[channelKey] = it.copy(isProgressVisible = isLoading)
        }
        return collectionChannelsData
    }

    override fun removeItem(channelKey: String): CollectionChannelsData {
        collectionChannelsData.channels.remove(channelKey)
        return collectionChannelsData
    }
}
