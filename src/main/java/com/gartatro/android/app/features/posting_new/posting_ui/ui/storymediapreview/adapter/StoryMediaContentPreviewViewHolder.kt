/*
 * Binds one story media thumbnail row: it loads the thumbnail bitmap with Glide into the preview
 * view, shows a shimmer while no thumbnail exists, reflects selection, and reports taps and
 * close-button taps to the shared view delegate as event objects. A full bind sets listeners,
 * preview and selection; payload binds only update selection and reload the preview. The Glide
 * target of the last load is kept so the next bind can cancel it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryMediaContentPreviewItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.recyclerview.SelectedPayload

class StoryMediaContentPreviewViewHolder(
    private val binding: StoryMediaContentPreviewItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<StoryMediaItem>(binding.root) {

    override fun bind(item: StoryMediaItem, savedItemViewState: Bundle) {

        // Listeners capture this item; payload binds do not replace them, so events carry the item
        // from the last full bind.
        binding.preview.setOnClickListener {
            viewDelegate.onViewEvent(ShowStoryMediaItemData(item))
        }
        binding.preview.setCloseButtonClickListener {
            viewDelegate.onViewEvent(DeleteMediaItemData(item))
        }

        // A full bind has no old item, so only the new thumbnail decides between shimmer and load.
        bindPreview(null, item)

        bindIsMediaSelected(item.isSelected)
    }

    override fun bindItemPayload(item: StoryMediaItem, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) {

        // When selection differs, it is rebound. The preview is rebound in every case.
        if (itemPayload.newItemData is StoryMediaItem && itemPayload.oldItemData is StoryMediaItem) {
            val newItemData = itemPayload.newItemData as StoryMediaItem
            val oldItemData = itemPayload.oldItemData as StoryMediaItem

            if (newItemData.isSelected != oldItemData.isSelected) {
                bindIsMediaSelected(newItemData.isSelected)
            }
            bindPreview(oldItemData, newItemData)

        }
    }

    override fun bindSelectedPayload(item: StoryMediaItem, savedItemViewState: Bundle, selectedPayload: SelectedPayload) {
        bindIsMediaSelected(selectedPayload.newSelectedValue)
    }

    /**
     * Target of this row's current or finished request; null when no load was started.
     */
    private var previewTarget: CustomTarget<Bitmap>? = null

    private fun bindPreview(
        oldItem: StoryMediaItem?,
        newItem: StoryMediaItem
    ) {
        // Cancels the previous load so a late bitmap for an earlier item cannot land in this
        // recycled row.
        previewTarget?.let { Glide.with(binding.root.context).clear(it) }
        previewTarget = null

        // The shimmer is shown only when neither old nor new item has a thumbnail; for example, an
        // old item with a thumbnail and a new one without still goes to Glide.
        if (oldItem?.thumbnailUri == null && newItem.thumbnailUri == null) {
            binding.shimmer.visible()
        } else {
            previewTarget = Glide.with(binding.root.context)
                .asBitmap()
                .load(newItem.thumbnailUri)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Wrapping with the context's resources gives the drawable the screen
                        // density; the shimmer hides only once an image arrives.
                        binding.preview.setPreviewImage(BitmapDrawable(binding.root.context.resources, resource))
                        binding.shimmer.gone()
                    }

                    // A cleared load removes its image from the preview.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.preview.setPreviewImage(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {

                    }
                })
        }

        // Duration is cleared on every bind.
        binding.preview.setDurationMilliseconds(null)
    }

    private fun bindIsMediaSelected(newSelectedValue: Boolean) {
        binding.preview.isSelected = newSelectedValue
    }

    /**
     * Event sent when the row is tapped.
     */
    data class ShowStoryMediaItemData(val item: StoryMediaItem) : ViewEventContext
    /**
     * Event sent when the row's close button is tapped.
     */
    data class DeleteMediaItemData(val item: StoryMediaItem) : ViewEventContext
}
