/*
 * Creates and matches the view holders for story entries in a flex-grid carousel. Any
 * StoryCarouselItem is routed to this delegate. Each holder it builds gets the same
 * ViewEventDelegate, so story taps reach that one receiver.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MoreFromStoryCarouselItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MoreFromStoryAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) : FlexGridItemAdapterDelegate<StoryCarouselItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<StoryCarouselItem> {

        val layoutInflater = LayoutInflater.from(parent.context)

        // A cloned inflater wrapped in StoryThumbnailTheme_Light applies that theme to this item's
        // views only and leaves the parent's theme alone. Attach is false because the RecyclerView
        // adds the view itself.
        return StoryCarouselItemViewHolder(
                MoreFromStoryCarouselItemBinding.inflate(layoutInflater.cloneInContext(ContextThemeWrapper(parent.context, R.style.StoryThumbnailTheme_Light)), parent, false),
                viewEventDelegate = viewEventDelegate
        )
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is StoryCarouselItem
    }
}
