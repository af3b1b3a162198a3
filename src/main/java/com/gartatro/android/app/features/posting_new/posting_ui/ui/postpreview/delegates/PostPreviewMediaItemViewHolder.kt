/*
 * Binds one carousel cell. A shimmer item cancels any Glide load tied to the preview view and
 * shows the shimmer. A thumbnail item loads the image as a bitmap into the squared preview view
 * and hides the shimmer once the bitmap arrives. Cells are recycled, so a shimmer bind has to
 * cancel a load started for an earlier thumbnail, or that late bitmap would cover the placeholder.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostPreviewMediaItemBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.MediaPreviewSquaredView

import timber.log.Timber

class PostPreviewMediaItemViewHolder(
    private val binding: PostPreviewMediaItemBinding
) : GenericItemViewHolder<PostPreviewMediaItem>(binding.root) {
    override fun bind(item: PostPreviewMediaItem, savedItemViewState: Bundle) {
        when (item) {
            is PostPreviewMediaItem.PostPreviewMediaShimmerItem -> {
                // Clearing the view cancels a thumbnail request still running on this recycled
                // cell, and the target's onResourceCleared then resets the preview image.
                Glide.with(binding.root.context).clear(binding.postPreviewMediaPreviewSquaredView)
                // Invisible rather than gone, so the preview view keeps its size and the cell does
                // not collapse under the shimmer.
                binding.postPreviewMediaPreviewSquaredView.invisible()
                binding.postPreviewMediaPreviewShimmer.visible()
            }
            is PostPreviewMediaItem.PostPreviewMediaThumbnailItem -> {
                // Glide ties the request to the preview view through this target, so a later load
                // or clear on the same view replaces this one.
                Glide.with(binding.root.context)
                    .asBitmap()
                    .load(item.thumbUri)
                    .into(object :
                        CustomViewTarget<MediaPreviewSquaredView, Bitmap>(binding.postPreviewMediaPreviewSquaredView) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.postPreviewMediaPreviewSquaredView.setPreviewImage(
                                BitmapDrawable(
                                    binding.root.context.resources,
                                    resource
                                )
                            )
                            binding.postPreviewMediaPreviewSquaredView.visible()
                            binding.postPreviewMediaPreviewShimmer.gone()
                        }

                        // When the request is cleared, the image that was already set is removed
                        // from the view.
                        override fun onResourceCleared(placeholder: Drawable?) {
                            binding.postPreviewMediaPreviewSquaredView.setPreviewImage(placeholder)
                        }

                        // A failure only writes a log line; the views keep whatever visibility
                        // they already had.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Timber.e("Can not load uri: ${item.thumbUri}")
                        }
                    })

                // Set right away rather than when the bitmap is ready; it is null for anything
                // that is not a video.
                binding.postPreviewMediaPreviewSquaredView.setDurationMilliseconds(item.durationMs)
            }
        }
    }
}
