/*
 * Declares the content-builder contract that turns CollectionChannelsData into FlexGridItem rows,
 * with separate error, empty and normal content hooks.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.gartatro.android.app.features.collections.mappers.CollectionChannelsData
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface CollectionAddChannelsContentBuilder : GenericContentBuilder<CollectionChannelsData, FlexGridItem>
