/*
 * Supplies the carousel's post cells to the grid adapter. It claims only PostCarouselItem entries
 * and inflates a fresh binding for each view holder. It also hands each holder the shared event
 * delegate so taps reach it. When a holder is recycled, its thumbnail image is cleared before
 * reuse.
 */
package com.gartatro.android.post_carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostCarouselItemBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostCarouselItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<PostCarouselItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<PostCarouselItem> {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = PostCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PostCarouselItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is PostCarouselItem
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from this delegate; clearing the image stops a reused
        // cell briefly showing the previous post's picture.
        val vh = holder as PostCarouselItemViewHolder
        vh.binding.postCarouselPost.clearImage()
    }
}
