/*
 * Binds a grid row of three equal small thumbnails. Each view is passed with its post to the
 * shared view event delegate, and the saved view state is not used.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemSssBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridSmallSmallSmallViewHolder(
    private val binding: PostGridItemSssBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostGridItem.SmallSmallSmall>(binding.root) {

    override fun bind(
        item: PostGridItem.SmallSmallSmall,
        savedItemViewState: Bundle,
    ) {
        // Posts map left to right: post0 goes to the start view, post1 to the middle view and
        // post2 to the end view.
        viewEventDelegate.initPostThumbnailView(binding.postGridSssSmallStart, item.post0)
        viewEventDelegate.initPostThumbnailView(binding.postGridSssSmallMiddle, item.post1)
        viewEventDelegate.initPostThumbnailView(binding.postGridSssSmallEnd, item.post2)
    }
}
