/*
 * Adapter delegate that claims every FollowingStoryThumbnail and creates its view holder. The
 * inflater is cloned with a ContextThemeWrapper around StoryThumbnailTheme_Dark, so themed
 * attributes in the thumbnail layout resolve against that style rather than the host screen's
 * theme. Every holder receives the same ViewEventDelegate for click events.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MomentThumbnailItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class FollowingStoryThumbnailAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<FollowingStoryThumbnail>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<FollowingStoryThumbnail> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val dark = ContextThemeWrapper(parent.context, R.style.StoryThumbnailTheme_Dark)
        val inflater = layoutInflater.cloneInContext(dark)

        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = MomentThumbnailItemViewBinding.inflate(inflater, parent, false)
        return FollowingStoryThumbnailViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is FollowingStoryThumbnail
}
