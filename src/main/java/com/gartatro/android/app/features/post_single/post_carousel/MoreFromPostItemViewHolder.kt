/*
 * Shows one post thumbnail in a carousel row. On each bind, the item's PostViewCarouselModel is
 * mapped to PostThumbnailView2Data for the thumbnail view. A tap on the row sends the thumbnail's
 * image view and the post key to the ViewEventDelegate.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MoreFromPostCarouselItemBinding
import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.post_view.PostThumbnailView2Data

class MoreFromPostItemViewHolder(val binding: MoreFromPostCarouselItemBinding,
                                 private val viewEventDelegate: ViewEventDelegate) : GenericItemViewHolder<MoreFromPostCarouselItem>(binding.root) {

    override fun bind(item: MoreFromPostCarouselItem, savedItemViewState: Bundle) {

        binding.postCarouselPost.postThumbnailViewData = item.postData.toPostThumbnailViewData()

        // The listener is replaced on each bind, so a recycled holder reports the key of the post
        // it now shows, not one it showed before.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                MoreFromPostKeyWithPreviewData(binding.postCarouselPost.postImageView, item.postData.postKey))
        }

    }

    private fun PostViewCarouselModel.toPostThumbnailViewData(): PostThumbnailView2Data{

        // Media count and video badge are passed by position, and the two images are passed by
        // name.
        return PostThumbnailView2Data(this.mediaCount, this.showVideoBadge, imagePreview = this.imagePreview, imageThumbnail = this.imageThumbnail)

    }

}
