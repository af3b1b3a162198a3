/*
 * Binds MoreFromPostCarouselItem entries of the carousel to MoreFromPostItemViewHolder. The holder
 * is inflated from MoreFromPostCarouselItemBinding without attaching to the parent and shares the
 * view event delegate.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MoreFromPostCarouselItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class MoreFromPostAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<MoreFromPostCarouselItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<MoreFromPostCarouselItem> {
        return MoreFromPostItemViewHolder(
            binding = MoreFromPostCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewEventDelegate = viewEventDelegate
        )
    }

    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) = item is MoreFromPostCarouselItem

    /**
     * The cast holds because this delegate creates only MoreFromPostItemViewHolder. clearImage is
     * called on the post view when the holder is recycled, before it is bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as MoreFromPostItemViewHolder).binding.postCarouselPost.clearImage()
    }
}
