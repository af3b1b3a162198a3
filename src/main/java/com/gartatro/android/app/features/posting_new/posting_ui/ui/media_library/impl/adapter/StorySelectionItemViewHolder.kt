/*
 * Binds a story thumbnail item by loading its URI into the item's image view through the loadImage
 * extension.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter

import android.os.Bundle

import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemStorySelectionBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage

class StorySelectionItemViewHolder(
    private val binding: ListItemStorySelectionBinding
) : GenericItemViewHolder<StorySelectionItem>(binding.root) {

    /**
     * The saved view state bundle is unused; each bind reloads the image from the URI.
     */
    override fun bind(item: StorySelectionItem, savedItemViewState: Bundle) {
        val uri = item.thumbnail
        binding.itemThumbnail.loadImage(uri)
    }
}
