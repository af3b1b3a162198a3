/*
 * Adapter delegate for the NoFollowingStoriesData placeholder. It claims only that item and
 * inflates no_following_stories_layout into a NoFollowingStoriesViewHolder, with no view events
 * attached.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class NoFollowingStoriesAdapterDelegate : FlexGridItemAdapterDelegate<NoFollowingStoriesData>() {

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ) = item is NoFollowingStoriesData

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<NoFollowingStoriesData> {
        val inflated = inflate(R.layout.no_following_stories_layout, parent)
        return NoFollowingStoriesViewHolder(inflated)
    }
}
