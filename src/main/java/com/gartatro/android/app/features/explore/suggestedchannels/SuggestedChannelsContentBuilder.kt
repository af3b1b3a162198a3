/*
 * Builds the inner list's rows: every channel in order, then one vertical LoadingItem when a
 * load-more callback exists.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

class SuggestedChannelsContentBuilder : GenericContentBuilder<SuggestedChannelsContentData, FlexGridItem> {

    override fun create(data: SuggestedChannelsContentData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()

        items.addAll(data.channels)
        // Three channels plus a callback give four rows, the loading row last; with a null
        // callback, three.
        data.loadMoreChannels?.let { loadMore ->
            items.add(LoadingItem(loadMore, Orientation.VERTICAL))
        }

        return items
    }
}
