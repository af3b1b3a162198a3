/*
 * Binds a two-post grid row, one big thumbnail and one small one, by passing each view and its
 * post to the shared view event delegate.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBsBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridBigSmallViewHolder(
    private val binding: PostGridItemBsBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostGridItem.BigSmall>(binding.root) {

    override fun bind(
        item: PostGridItem.BigSmall,
        savedItemViewState: Bundle,
    ) {
        // post0 fills the big slot and post1 the small top slot. savedItemViewState is not read.
        viewEventDelegate.initPostThumbnailView(binding.postGridBsBig, item.post0)
        viewEventDelegate.initPostThumbnailView(binding.postGridBsSmallTop, item.post1)
    }
}
