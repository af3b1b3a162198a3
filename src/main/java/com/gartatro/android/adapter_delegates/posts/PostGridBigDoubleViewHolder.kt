/*
 * Binds a BigDouble row by filling the left thumbnail from post0 and the right one from post1.
 * Each thumbnail gets its own click listener, which reports the post shown in that thumbnail.
 */
package com.gartatro.android.adapter_delegates.posts

import android.os.Bundle
import com.gartatro.android.adapter_delegates.posts.PostGridItem.BigDouble
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostGridItemBigDoubleBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class PostGridBigDoubleViewHolder(
    private val binding: PostGridItemBigDoubleBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<BigDouble>(binding.root) {

    override fun bind(item: BigDouble, savedItemViewState: Bundle) {
        viewEventDelegate.initPostThumbnailView(binding.postGridPostBigDoubleLeft, item.post0)
        viewEventDelegate.initPostThumbnailView(binding.postGridPostBigDoubleRight, item.post1)
    }
}
