/*
 * Binds a three-post grid row with one big thumbnail and two small ones. Each view is paired with
 * its post and passed to the shared view event delegate for setup.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBssBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridBigSmallSmallViewHolder(
    private val binding: PostGridItemBssBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostGridItem.BigSmallSmall>(binding.root) {

    override fun bind(
        item: PostGridItem.BigSmallSmall,
        savedItemViewState: Bundle,
    ) {
        // Slots fill in order: post0 goes to the big start view, then post1 to the small top view
        // and post2 to the small bottom view. savedItemViewState is ignored.
        viewEventDelegate.initPostThumbnailView(binding.postGridBssBigStart, item.post0)
        viewEventDelegate.initPostThumbnailView(binding.postGridBssSmallStartTop, item.post1)
        viewEventDelegate.initPostThumbnailView(binding.postGridBssSmallStartBottom, item.post2)
    }
}
