/*
 * Shows one carousel post as a thumbnail and reports taps on it. bind maps the post model onto the
 * thumbnail view's data. It then installs a click listener that emits a
 * CarouselPostKeyWithPreviewData event through the shared delegate. The event carries the image
 * view, the post key and the item's source hashtag.
 */
package com.gartatro.android.post_carousel

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.PostCarouselItemBinding
import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.post_view.PostThumbnailView2Data

class PostCarouselItemViewHolder(
    val binding: PostCarouselItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<PostCarouselItem>(binding.root) {

    override fun bind(item: PostCarouselItem, savedItemViewState: Bundle) {
        binding.postCarouselPost.postThumbnailViewData = toPostThumbnailViewData(item.postData)
        // The listener is replaced on every bind, so a reused holder always reports the item it
        // currently shows.
        binding.postCarouselPost.setOnClickListener {
            viewEventDelegate.onViewEvent(
                CarouselPostKeyWithPreviewData(
                    binding.postCarouselPost.postImageView,
                    item.postData.postKey,
                    item.postSourceHashTag
                )
            )
        }
    }

    /**
     * Copies only the media count, video badge flag, preview and thumbnail; the post key stays
     * with the click event.
     */
    private fun toPostThumbnailViewData(model: PostViewCarouselModel): PostThumbnailView2Data {
        return PostThumbnailView2Data(
            mediaCount = model.mediaCount,
            showVideoBadge = model.showVideoBadge,
            imagePreview = model.imagePreview,
            imageThumbnail = model.imageThumbnail
        )
    }
}
