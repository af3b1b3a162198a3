/*
 * Bundles a section's suggested channels and optional load-more callback into one grid item.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedChannels(
    val channels: List<SuggestedChannelViewItem>,
    val loadMore: (() -> Unit)? = null,
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is SuggestedChannels
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Data-class equality compares both fields; a new loadMore lambda instance makes contents
        // differ.
        return other is SuggestedChannels && other == this
    }
}
