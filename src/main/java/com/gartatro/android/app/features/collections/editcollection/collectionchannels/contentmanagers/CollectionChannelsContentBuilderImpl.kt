/*
 * Turns CollectionChannelsData2 into flex-grid items for the channel editing list, and supplies
 * fixed content for the empty case and content built from a Throwable for the error case.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers

import com.gartatro.android.adapter_delegates.LoadMoreItem
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.AddCollectionChannelsViewItem
import com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates.EmptyCollectionChannelsListItem
import com.gartatro.android.app.features.collections.mappers.CollectionChannelMapper2
import com.gartatro.android.common.extensions.addIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.content_managers.createDefaultErrorContent

import javax.inject.Inject

/**
 * The content builder of [CollectionChannelsData2]
 */
class CollectionChannelsContentBuilderImpl @Inject constructor(
        private val collectionChannelMapper: CollectionChannelMapper2
) : CollectionChannelsContentBuilder{

	/**
	 * Item order is fixed: the add item first, the mapped entries next, load-more last. A mapper
	 * result of three items with hasMoreItems true gives five items.
	 */
	override fun create(data: CollectionChannelsData2): List<FlexGridItem> = mutableListOf<FlexGridItem>().apply {
		add(AddCollectionChannelsViewItem())
		addAll(collectionChannelMapper.map(data))
		addIf(data.hasMoreItems, LoadMoreItem())
	}

	/**
	 * Ignores data, so a null value also yields the single empty item.
	 */
	override fun emptyContent(data: CollectionChannelsData2?): List<FlexGridItem> = listOf(EmptyCollectionChannelsListItem())

	override fun errorContent(throwable: Throwable): List<FlexGridItem> = createDefaultErrorContent(throwable)

}
