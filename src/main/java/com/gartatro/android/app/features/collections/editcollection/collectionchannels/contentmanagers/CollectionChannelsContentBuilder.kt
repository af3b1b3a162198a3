package com.gartatro.android.app.features.collections.editcollection.collectionchannels.contentmanagers

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

/**
 * Builds content from the [CollectionChannelsData2]
 */
interface CollectionChannelsContentBuilder : GenericContentBuilder<CollectionChannelsData2, FlexGridItem>
