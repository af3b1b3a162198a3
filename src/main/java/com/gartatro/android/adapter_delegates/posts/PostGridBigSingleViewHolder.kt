/*
 * Binds a grid row that shows one post: the item view comes from the inflated binding, and all
 * per-post setup is handed to the shared view event delegate.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBigSingleBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridBigSingleViewHolder(
    private val binding: PostGridItemBigSingleBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostGridItem.BigSingle>(binding.root) {

    override fun bind(
        item: PostGridItem.BigSingle,
        savedItemViewState: Bundle,
    ) {
        // Only post0 is used, and savedItemViewState is not read here.
        viewEventDelegate.initPostThumbnailView(binding.postGridPostBigSingle, item.post0)
    }
}
