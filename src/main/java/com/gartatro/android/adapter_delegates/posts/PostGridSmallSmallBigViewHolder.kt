/*
 * Binds a three-post grid row whose two small thumbnails sit at the start and whose big one sits
 * at the end. Each view is handed with its post to the shared view event delegate.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemSsbBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class PostGridSmallSmallBigViewHolder(
    private val binding: PostGridItemSsbBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostGridItem.SmallSmallBig>(binding.root) {

    override fun bind(
        item: PostGridItem.SmallSmallBig,
        savedItemViewState: Bundle,
    ) {
        // The order mirrors BigSmallSmall: post0 and post1 fill the small top and bottom views,
        // and post2 fills the big end view. savedItemViewState is unused.
        viewEventDelegate.initPostThumbnailView(binding.postGridSsbSmallStartTop, item.post0)
        viewEventDelegate.initPostThumbnailView(binding.postGridSsbSmallStartBottom, item.post1)
        viewEventDelegate.initPostThumbnailView(binding.postGridSsbBigEnd, item.post2)
    }
}
