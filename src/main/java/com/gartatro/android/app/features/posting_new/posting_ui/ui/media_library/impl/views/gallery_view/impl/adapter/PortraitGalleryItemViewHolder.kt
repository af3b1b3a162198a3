/*
 * Draws one gallery cell. bind shows the video duration badge, applies the aspect ratio, selector
 * state and scale type, then loads a thumbnail from the media source. Once the image loads, it
 * swaps the black backdrop for a background computed from the bitmap. bindItemPayload refreshes
 * only the selector and layout when the selection changed, so toggling selection does not reload
 * the image. The bgCalculated flag is shared between bind and the background callback, and each
 * bind resets it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.adapter

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.ListItemStoryGalleryBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.MediaSourceMetadata
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.utils.createBackgroundForBitmap
import com.gartatro.android.common.utils.getFormattedDuration
import com.gartatro.android.common_ui.extensions.loadImage
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

class PortraitGalleryItemViewHolder(
    private val binding: ListItemStoryGalleryBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<PortraitGalleryItem>(binding.root) {

    // Set once the first computed background has been applied for the current bind
    internal var bgCalculated = false

    override fun bind(item: PortraitGalleryItem, savedItemViewState: Bundle) {
        // Reset before loading so a recycled holder accepts the first background computed for the
        // new item.
        bgCalculated = false
        binding.apply {
            item.galleryItemModel.metadata.also {
                when (it) {
                    is MediaSourceMetadata.VideoMetadata -> {
                        // Video items show the badge, and every other metadata type hides both
                        // views, so a recycled cell never keeps a stale duration.
                        durationBg.visible()
                        duration.visible()
                        duration.text = getFormattedDuration(it.duration)
                    }
                    else -> {
                        durationBg.gone()
                        duration.gone()
                    }
                }
            }

            (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                item.requiredAspectRatio.toString()

            updateSelectorVisible(item.showSelector, item.selectionNumber)

            imageView.scaleType = if (item.shouldFillView) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

            val defaultColor = ContextCompat.getColor(root.context, R.color.black)

            // The black fill shows while the image loads and stays if no computed background
            // arrives.
            imageView.setBackgroundColor(defaultColor)

            // Composite sources use their first URI as the thumbnail, and first() throws if a
            // composite source has an empty URI list.
            fun getImageUri(source: MediaSource): Uri =
                when (source) {
                    is MediaSource.SingleImageSource -> source.uri.uri
                    is MediaSource.SingleVideoSource -> source.uri.uri
                    is MediaSource.CompositeImageSource -> source.uris.first().uri
                    is MediaSource.CompositeVideoSource -> source.uris.first().uri
                }

            imageView.loadImage(getImageUri(item.galleryItemModel.source)) { bitmap ->
                if (bitmap != null) {
                    // The computation is subscribed through uiDisposableContainer with success and
                    // error handlers, and a null bitmap leaves the black fill in place.
                    createBackgroundForBitmap(bitmap, defaultColor).execute(
                        subscriptionContainer = uiDisposableContainer,
                        onSuccess = { background ->
                            if (!bgCalculated) {
                                // Only the first success after a bind is applied, and later
                                // successes just set the flag again. On error the cell falls back
                                // to the black fill.
                                imageView.background = background
                            }
                            bgCalculated = true
                        },
                        onError = {
                            imageView.setBackgroundColor(defaultColor)
                        }
                    )
                }
            }

            // The listener captures this bind's item, so each rebind replaces it and clicks report
            // the current gallery model.
            root.setOnClickListener {
                viewEventDelegate.onViewEvent(
                    GalleryViewEvents.OnGalleryItemClicked(
                        item.galleryItemModel
                    )
                )
            }
        }
    }

    override fun bindItemPayload(item: PortraitGalleryItem, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) {
        // Both casts assume the payload holds two PortraitGalleryItem values, and any other type
        // throws ClassCastException.
        val newItem = itemPayload.newItemData as PortraitGalleryItem
        val oldItem = itemPayload.oldItemData as PortraitGalleryItem

        // When neither selector field changed, handling passes to the base class. Otherwise the
        // selector views, scale type and aspect ratio are refreshed.
        if (oldItem.showSelector == newItem.showSelector &&
            oldItem.selectionNumber == newItem.selectionNumber
        ) {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        } else {
            updateSelectorVisible(newItem.showSelector, newItem.selectionNumber)
            binding.imageView.scaleType = if (newItem.shouldFillView) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            (binding.imageView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                newItem.requiredAspectRatio.toString()
            // Changing dimensionRatio on the existing layout params does not remeasure the view by
            // itself, so a layout pass is requested.
            binding.imageView.requestLayout()
        }
    }

    /**
     * There are three states. With the selector hidden, both views are hidden. With the selector
     * shown and a null number, the unchecked box shows without the overlay. Any non-null number,
     * for example 2, shows the checked box and the overlay, and the number itself is not drawn
     * here.
     */
    private fun updateSelectorVisible(showSelector: Boolean, selectionNumber: Int?) {
        binding.apply {
            if (showSelector) {
                selectionIndexBg.visible()
                if (selectionNumber == null) {
                    selectionIndexBg.setBackgroundResource(R.drawable.ic_checkbox_unchecked_24)
                    selectionOverlay.gone()
                } else {
                    selectionIndexBg.setBackgroundResource(R.drawable.ic_checkbox_mark_checked_24)
                    selectionOverlay.visible()
                }
            } else {
                selectionOverlay.gone()
                selectionIndexBg.gone()
            }
        }
    }
}
