package com.gartatro.android.common_views.post_feed_item.media_carousel

import android.graphics.drawable.GradientDrawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ImageZoomData
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.app.features.post_feed.R
import com.gartatro.android.app.features.post_feed.databinding.PostFeedMediaImageItemBinding
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.media.loadInto
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common.utils.createBackgroundForBitmap
import com.gartatro.android.common.utils.makeZoomable
import com.gartatro.android.common_ui.extensions.setOnDoubleClickListener
import com.gartatro.android.utils.MediaModelUtils

import io.reactivex.disposables.CompositeDisposable

class PostFeedMediaImageViewHolder(
    val binding: PostFeedMediaImageItemBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PostFeedMediaItem>(binding.root) {

    private var item: PostFeedMediaItem? = null
    /**
     * One container per holder. Recycling clears it but does not dispose it, so later binds can
     * keep adding to it.
     */
    private val backgroundDetectionSubscriptionContainer = CompositeDisposable()

    override fun bindItemPayload(item: PostFeedMediaItem, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) {
        val newItem = itemPayload.newItemData as PostFeedMediaItem
        val oldItem = itemPayload.oldItemData as PostFeedMediaItem
        // If the items differ only in isLiked, only the like view is rebound and the image is not
        // reloaded. Any other change goes through a full bind.
        if (newItem == oldItem.copy(isLiked = newItem.isLiked)) {
            setupLikeView(newItem)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    override fun bind(item: PostFeedMediaItem, savedItemViewState: Bundle) {
        // Non-image media leaves the holder untouched, and the item stays null.
        if (item.media !is GartatroPostMedia.Image) return

        this.item = item

        /** Init zoomable view helper. */
        binding.postImage.makeZoomable()

        /** Load media bitmap to the ImageView, then detect and decorate background. */
        val smallestImageModel = MediaModelUtils.findSmallestImage(item.preview.mediaVariants)
        // The smallest variant comes from the preview and the largest from the media itself.
        val largestImageModel = MediaModelUtils.findLargestImage(item.media.mediaVariants)
        largestImageModel.loadInto(
            binding.postImage,
            smallestImageModel,
            glideModifier = { centerCrop() },
            onLoadFailed = {},
            onResourceReady = { bitmap ->
                if (bitmap != null) {
                    val defaultBackgroundColor = ContextCompat.getColor(binding.root.context, R.color.white)
                    // Detection runs asynchronously inside the container that onViewRecycled
                    // clears, so a result cannot land on a row that has since been recycled.
                    bitmap.createBackgroundForBitmap(defaultBackgroundColor, GradientDrawable.Orientation.TL_BR).execute(
                        compositeDisposable = backgroundDetectionSubscriptionContainer,
                        onSuccess = { background ->
                            binding.backgroundView.background = background
                            binding.backgroundView.showAnimated()
                        },
                        onError = {
                            binding.backgroundView.setBackgroundColor(defaultBackgroundColor)
                            binding.backgroundView.showAnimated()
                        }
                    )
                }
            }
        )

        /** Initialize media type content label. */
        if (item.isGif) {
            binding.imageGifBadge.visible()
        } else {
            binding.imageGifBadge.gone()
        }

        /** Setup media click listener. */
        binding.root.setOnClickListener {
            // Zoom opens the largest preview variant, not the media variant loaded above.
            val zoomableImageUrl = MediaModelUtils.findLargestImage(item.preview.mediaVariants).url
            viewEventDelegate.onViewEvent(
                ImageZoomData(
                    viewData = binding.postImage,
                    imageUrl = zoomableImageUrl
                )
            )
        }

        /** Setup like button. */
        setupLikeView(item = item)
    }

    /**
     * This also runs alone on like-only payload updates, so the listeners are set again to capture
     * the new item's postKey.
     */
    private fun setupLikeView(item: PostFeedMediaItem) {
        binding.likeViewMediaVeil.isLiked = item.isLiked
        binding.root.setOnDoubleClickListener {
            // The view is toggled before the event is sent, so the event reports the new liked
            // state.
            binding.likeViewMediaVeil.switch()
            viewEventDelegate.onViewEvent(
                PostFeedMediaItemEventContext.OnLikeStateChanged(
                    postKey = item.postKey,
                    isLiked = binding.likeViewMediaVeil.isLiked
                )
            )
            // Returning true consumes the double tap.
            true
        }
        binding.root.setOnLongClickListener {
            viewEventDelegate.onViewEvent(PostFeedMediaItemEventContext.MediaLongClickContext)
            true
        }
    }

    fun onViewRecycled() {
        /** Cancel background detection process. */
        backgroundDetectionSubscriptionContainer.clear()
    }
}
