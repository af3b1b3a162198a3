/*
 * Creates the view for a PopularVideos section: isForViewType claims items by type, and
 * onCreateViewHolder hands the inflated section layout and the shared ViewEventDelegate to a
 * PopularVideosViewHolder.
 */
package com.gartatro.android.app.features.explore.popularvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExploreSectionSuggestedGroupsBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class PopularVideosAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : FlexGridItemAdapterDelegate<PopularVideos>() {
    override fun onCreateViewHolder(parent: ViewGroup): PopularVideosViewHolder {
        // The parent is passed so layout params resolve, but the view is not attached, since
        // RecyclerView attaches it itself.
        val binding = ExploreSectionSuggestedGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularVideosViewHolder(
            binding = binding,
            viewEventDelegate = viewEventDelegate,
        )
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean =
        item is PopularVideos
}
