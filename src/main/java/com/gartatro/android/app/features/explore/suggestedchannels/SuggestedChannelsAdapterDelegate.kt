/*
 * Adapter delegate that claims SuggestedChannels grid items and creates their view holder: it
 * inflates the suggested-users section layout and hands the binding plus viewEventDelegate to
 * SuggestedChannelsViewHolder, which fills the inner carousel.
 */
package com.gartatro.android.app.features.explore.suggestedchannels

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedUsersBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class SuggestedChannelsAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<SuggestedChannels>() {
    override fun onCreateViewHolder(parent: ViewGroup): SuggestedChannelsViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ExploreSectionSuggestedUsersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SuggestedChannelsViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int,
    ): Boolean {
        return item is SuggestedChannels
    }
}
