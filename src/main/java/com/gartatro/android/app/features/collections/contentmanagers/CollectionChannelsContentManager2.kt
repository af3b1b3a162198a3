/*
 * Same contract as the deprecated manager but over CollectionChannelsData2: it keeps the current
 * data and returns it after each progress or removal edit.
 */
package com.gartatro.android.app.features.collections.contentmanagers

import com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers.CollectionChannelsData2

interface CollectionChannelsContentManager2 {

    var collectionChannelsData: CollectionChannelsData2

    fun setItemProgress(channelKey: String, isLoading: Boolean): CollectionChannelsData2

    fun removeItem(channelKey: String): CollectionChannelsData2
}
