/*
 * Contract for holding a collection's channel data and applying loading-state and removal edits to
 * it, with each call returning the resulting data.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData

@Deprecated("Use [CollectionChannelsContentManager2]")
interface CollectionChannelsContentManager {

    var collectionChannelsData: CollectionChannelsData

    fun setItemProgress(channelKey: String, isLoading: Boolean): CollectionChannelsData

    fun removeItem(channelKey: String): CollectionChannelsData
}
