/*
 * Base class for every post grid row delegate. When a row is recycled, it walks the row's whole
 * view tree, at any depth, and clears the image of each PostThumbnailView2 it finds, so a reused
 * row keeps no image from its last item.
 */
package com.gartatro.android.adapter_delegates.posts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.extensions.forEachChildWithTypeRecursively
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.post_view.PostThumbnailView2

sealed class PostGridAdapterDelegate<T : FlexGridItem> : FlexGridItemAdapterDelegate<T>() {
    /**
     * The casts require a GenericItemViewHolder whose itemView is a ViewGroup; any other holder
     * throws ClassCastException here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        ((holder as GenericItemViewHolder<*>).itemView as ViewGroup).forEachChildWithTypeRecursively(PostThumbnailView2::class) { postThumbnailView ->
            postThumbnailView.clearImage()
        }
    }
}
