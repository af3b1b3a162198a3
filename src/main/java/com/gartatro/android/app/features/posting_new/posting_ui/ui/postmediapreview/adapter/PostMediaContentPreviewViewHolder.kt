/*
 * Renders one PostMediaItem in the preview widget: a Glide-loaded thumbnail with a shimmer while
 * no thumbnail is known, the duration, and the selected state. A full bind wires the tap and the
 * close button to ViewEventDelegate events that carry the item. Payload binds refresh only what
 * changed. The one Glide target in previewTarget is cleared before each new load.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostMediaContentPreviewItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

class PostMediaContentPreviewViewHolder(
    private val binding: PostMediaContentPreviewItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<PostMediaItem>(binding.root) {

    override fun bind(item: PostMediaItem, savedItemViewState: Bundle) {
        binding.preview.setOnClickListener {
            viewDelegate.onViewEvent(ShowPostMediaItemData(item))
        }
        binding.preview.setCloseButtonClickListener {
            viewDelegate.onViewEvent(DeleteMediaItemData(item))
        }
        // oldItem is null here, so the shimmer shows only when this item has no thumbnailUri.
        bindPreview(oldItem = null, newItem = item)
        bindIsMediaSelected(item.isSelected)
    }

    override fun bindItemPayload(
        item: PostMediaItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        // Only acts when both payload sides are PostMediaItem; any other payload leaves the view
        // unchanged.
        if (itemPayload.newItemData is PostMediaItem
            && itemPayload.oldItemData is PostMediaItem
        ) {
            val newItemData = itemPayload.newItemData as PostMediaItem
            val oldItemData = itemPayload.oldItemData as PostMediaItem
            // If selection changed, selection is rebound. The preview is rebound in every case.
            if (newItemData.isSelected != oldItemData.isSelected) {
                bindIsMediaSelected(newItemData.isSelected)
            }
            bindPreview(oldItem = oldItemData, newItem = newItemData)
        }
    }

    override fun bindSelectedPayload(
        item: PostMediaItem,
        savedItemViewState: Bundle,
        selectedPayload: SelectedPayload
    ) {
        // A selection-only change updates just the selected flag and never reloads the thumbnail.
        bindIsMediaSelected(selectedPayload.newSelectedValue)
    }

    /**
     * Glide target of the latest load, kept so the next bindPreview can cancel it first.
     */
    private var previewTarget: CustomTarget<Bitmap>? = null

    private fun bindPreview(
        oldItem: PostMediaItem?,
        newItem: PostMediaItem
    ) {
        // Clearing first stops a late result from an earlier item reaching this recycled holder;
        // Glide then calls onLoadCleared on that target.
        previewTarget?.let { Glide.with(binding.root.context).clear(it) }
        previewTarget = null
        // Example: oldItem has a uri and newItem has none, so the else branch still runs
        // load(null). Glide reports a null model through onLoadFailed, so the shimmer keeps its
        // current visibility.
        if (oldItem?.thumbnailUri == null && newItem.thumbnailUri == null) {
            binding.shimmer.visible()
        } else {
            previewTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load(newItem.thumbnailUri)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Wrapping the bitmap with the context's resources gives the drawable the
                        // display density.
                        binding.preview.setPreviewImage(
                            BitmapDrawable(
                                binding.root.context.resources,
                                resource
                            )
                        )
                        binding.shimmer.gone()
                    }

                    // A cleared load removes its image from the preview. A failed load leaves the
                    // current image and shimmer as they are.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.preview.setPreviewImage(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
        }
        // The duration is set on every call, whichever branch ran.
        binding.preview.setDurationMilliseconds(newItem.duration)
    }

    private fun bindIsMediaSelected(newSelectedValue: Boolean) {
        binding.preview.isSelected = newSelectedValue
    }

    /**
     * Event for a tap on the preview, carrying the bound item.
     */
    data class ShowPostMediaItemData(val item: PostMediaItem) : ViewEventContext

    /**
     * Event for the preview's close button, carrying the bound item.
     */
    data class DeleteMediaItemData(val item: PostMediaItem) : ViewEventContext
}
