/*
 * Shows one timeline tile as a square thumbnail, either loading the preview from a file through
 * Glide or setting a ready bitmap.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter

import android.os.Bundle

import com.bumptech.glide.Glide
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.VideoTimeLineViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * parentHeight is the container height captured when the holder was created, and it is used as the
 * tile's side.
 */
class TilesViewHolder(private val binding: VideoTimeLineViewItemBinding, private val parentHeight: Int) : GenericItemViewHolder<TileItem>(binding.root) {
    override fun bind(item: TileItem, savedItemViewState: Bundle) {
        // With parentHeight 120 and a root of height 0 or any other value, the params become 120
        // by 120. Once the root is laid out at 120, the check skips resizing.
        if (binding.root.height != parentHeight) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = parentHeight
                height = parentHeight
            }
        }

        when (val previewData = item.previewData) {
            is PreviewData.FilePreviewData -> Glide.with(binding.root.context).load(previewData.file).into(binding.tile)
            is PreviewData.BitmapPreviewData -> {
                // Clearing first cancels any Glide file load still pending for this recycled view,
                // which could otherwise replace the bitmap when it finishes. A null bitmap leaves
                // the tile empty.
                Glide.with(binding.root.context).clear(binding.tile)
                binding.tile.setImageBitmap(previewData.bitmap)
            }
        }
    }
}
