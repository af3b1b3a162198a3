/*
 * Turns CollectionChannelsData into the FlexGridItem list for the add-channels list. Normal data
 * becomes mapped channel rows plus an optional trailing load-more row. Empty data becomes one
 * empty-state item. Failures use the shared default error content.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.collections.editcollection.addchannelscollection.delegates.EmptyCollectionAddChannelsListItem
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper
import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.content_managers.createDefaultErrorContent
import com.gartatro.mylivntaglink.addNotNull
import javax.inject.Inject

class CollectionAddChannelsContentBuilderImpl @Inject constructor(
        private val collectionChannelMapper: CollectionChannelMapper
) : CollectionAddChannelsContentBuilder {

    /**
     * Error rows come straight from the shared createDefaultErrorContent helper for the given
     * throwable.
     */
    override fun errorContent(throwable: Throwable): List<FlexGridItem> {
        return createDefaultErrorContent(throwable)
    }

    /**
     * The data argument, which may be null, is ignored; the result is always exactly one
     * EmptyCollectionAddChannelsListItem.
     */
    override fun emptyContent(data: CollectionChannelsData?): List<FlexGridItem> {
        return listOf(EmptyCollectionAddChannelsListItem())
    }

    /**
     * Example: if the mapper yields 3 rows and hasMoreItems is true, the result has 4 items with
     * LoadMoreItem last; if hasMoreItems is false or null, the result has 3.
     */
    override fun create(data: CollectionChannelsData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()
        items.addAll(collectionChannelMapper.map(data))
        // A trailing load-more entry is shown only while more pages exist
        items.addNotNull(if (data.hasMoreItems == true) LoadMoreItem() else null)
        return items
    }
}
