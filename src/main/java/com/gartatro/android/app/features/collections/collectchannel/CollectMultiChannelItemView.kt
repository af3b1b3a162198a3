/*
 * Grid item for one collection plus its prepared channel preview. Identity is decided by the
 * collection key, and content equality by the whole MultichannelView.
 */
package com.gartatro.android.app.features.collections.collectchannel

import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

data class CollectMultiChannelItemView(
    val multichannelView: MultichannelView,
    val lastChannels: List<MembersPanelItem>
) : FlexGridItem() {

    /**
     * Items with equal keys count as the same row, even if other fields of the collection differ.
     */
    override fun isTheSame(other: GenericItem) =
        other is CollectMultiChannelItemView && other.multichannelView.key == multichannelView.key

    /**
     * lastChannels is not compared here, so a change only in the preview list does not mark the
     * content as changed.
     */
    override fun isContentTheSame(other: GenericItem) =
        other is CollectMultiChannelItemView && other.multichannelView == multichannelView
}
