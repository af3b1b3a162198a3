/*
 * Fills one gallery row from a GalleryItem and turns taps into view events. Each bind sets the
 * duration badge for videos, the selection badge and what tapping it reports, and the preview
 * overlay. It then loads the thumbnail from the source's URI, and a tap anywhere else on the row
 * reports a plain item click.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemGalleryBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.getFormattedDuration
import com.gartatro.android.common_ui.extensions.loadImage
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

class GalleryItemViewHolder(
    private val binding: ListItemGalleryBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<GalleryItem>(binding.root) {

    override fun bind(item: GalleryItem, savedItemViewState: Bundle) {
        val metadata = item.galleryItemModel.metadata
        // Non-video items hide both the badge background and its text, so a recycled row never
        // keeps an earlier video's duration.
        if (metadata is MediaSourceMetadata.VideoMetadata) {
            binding.durationBg.visible()
            binding.duration.visible()
            binding.duration.text = getFormattedDuration(metadata.duration)
        } else {
            binding.durationBg.gone()
            binding.duration.gone()
        }

        // The badge listener is replaced on every bind because rows are reused. Unselected items
        // get an empty badge whose tap reports an item click, and selected items get a filled
        // badge whose tap reports a check click.
        if (item.selectionNumber == null) {
            binding.selectionIndexBgContainer.setOnClickListener {
                viewEventDelegate.onViewEvent(GalleryViewEvents.OnGalleryItemClicked(item.galleryItemModel))
            }
            binding.selectionIndexBg.setBackgroundResource(R.drawable.media_selector_index_empty)
            binding.selectionIndex.gone()
        } else {
            binding.selectionIndexBgContainer.setOnClickListener {
                viewEventDelegate.onViewEvent(GalleryViewEvents.OnGalleryItemCheckClicked(item.galleryItemModel))
            }
            binding.selectionIndexBg.setBackgroundResource(R.drawable.media_selector_index_filled)
            binding.selectionIndex.visible()
            // The selection number is zero-based, so 0 shows as 1 and 2 shows as 3.
            binding.selectionIndex.text = (item.selectionNumber + 1).toString()
        }

        if (item.inPreview) {
            binding.selectionOverlay.visible()
        } else {
            binding.selectionOverlay.gone()
        }

        // Composite sources use only their first URI as the thumbnail, and first() throws if that
        // list is empty.
        val uri = with(item.galleryItemModel.source) {
            when (this) {
                is MediaSource.SingleImageSource -> uri.uri
                is MediaSource.SingleVideoSource -> uri.uri
                is MediaSource.CompositeImageSource -> uris.first().uri
                is MediaSource.CompositeVideoSource -> uris.first().uri
            }
        }

        binding.imageView.loadImage(uri)

        // This lambda captures the current item's model, which is why it is set again on each
        // bind.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(GalleryViewEvents.OnGalleryItemClicked(item.galleryItemModel))
        }
    }
}
