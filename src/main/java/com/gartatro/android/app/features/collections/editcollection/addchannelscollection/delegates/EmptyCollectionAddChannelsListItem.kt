/*
 * Marks the empty state in the add-channels list. Any two instances count as the same item, but
 * content matches only for the same instance, because equals is not overridden.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

class EmptyCollectionAddChannelsListItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean = other is EmptyCollectionAddChannelsListItem

    override fun isContentTheSame(other: GenericItem): Boolean = other == this
}
