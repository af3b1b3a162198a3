/*
 * Binds one popular-video card in a staggered grid. bind sets the tap handler and fixes the
 * image's aspect ratio. It then fills the avatar, the thumbnail with its media counter, and the
 * user name from the item. The avatar adapter is created once per holder and pointed at the avatar
 * stub whenever an avatar is shown. Each step either sets or hides or clears its view, so a
 * recycled holder shows nothing left over from its last item.
 */
package com.gartatro.android.app.features.popularvideos

import android.os.Bundle
import android.widget.ImageView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.databinding.PopularVideoStaggeredItemViewBinding
import com.gartatro.android.common.constraintlayout.setViewAspectRatio
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.makeZoomable
import com.gartatro.android.common_ui.extensions.loadInto
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.post_details.PostDetailsTheme

class PopularVideoStaggeredViewHolder(
    private val binding: PopularVideoStaggeredItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<PopularVideoStaggeredViewItem>(binding.root) {
    /**
     * Built once and reused across binds, with RegularAvatarViewBuilder as its only builder.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            RegularAvatarViewBuilder(),
        )
    )

    override fun bind(item: PopularVideoStaggeredViewItem, savedItemViewState: Bundle) {
        // The listener is replaced on each bind and captures this item, so a tap reports the post
        // currently shown. The theme is always DARK.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                eventContext = PopularVideoStaggeredClickContext(
                    postKey = item.postKey,
                    viewData = binding.popularVideoStaggeredPostImage,
                    previewImage = item.preview,
                    postDetailsTheme = PostDetailsTheme.DARK
                )
            )
        }

        // Constrains the image to item.aspectRatio inside the root layout, so each card's height
        // follows its post's shape.
        binding.popularVideoStaggeredRoot.setViewAspectRatio(
            binding.popularVideoStaggeredPostImage.id,
            item.aspectRatio
        )

        initAvatar(item.userAvatar)
        initPostThumbnail(item)
        initUserName(item.userName)
    }

    private fun initUserName(userName: String) {
        binding.popularVideoStaggeredUserName.text = userName
    }

    private fun initPostThumbnail(item: PopularVideoStaggeredViewItem) {
        // Without a preview the drawable is cleared, so a recycled view does not keep the previous
        // post's image.
        item.preview?.let { imagePreview ->
            showPostImage(imagePreview, item.thumbnail)
        } ?: binding.popularVideoStaggeredPostImage.setImageDrawable(null)
        // The counter shows the items beyond the first. For example, 3 media items give a format
        // argument of 2, while 1 or 0 items hide the counter.
        if (item.mediaItemsNumber > 1) {
            binding.popularVideoStaggeredMediaCountTextview.visible()
            binding.popularVideoStaggeredMediaCountTextview.text = binding.root.context.getString(
                R.string.post_grid_post_thumbnail_media_counter_mask,
                item.mediaItemsNumber - 1
            )
        } else {
            binding.popularVideoStaggeredMediaCountTextview.gone()
        }
    }

    private fun showPostImage(imagePreview: ImageEntity, imageThumbnail: ImageEntity?) {
        // The scale type is set to CENTER_INSIDE before loadInto and to CENTER_CROP right after,
        // so CENTER_CROP is what remains when this method returns.
        binding.popularVideoStaggeredPostImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imagePreview.loadInto(binding.popularVideoStaggeredPostImage, imageThumbnail)
        binding.popularVideoStaggeredPostImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.popularVideoStaggeredPostImage.makeZoomable()
    }

    /**
     * A null avatar hides the stub.
     */
    private fun initAvatar(userAvatar: ChannelAvatarItem?) {
        if (userAvatar != null) {
            // The stub is attached before the data is set, and it is made visible only after that.
            channelAvatarAdapter.setViewHolder(binding.popularVideoStaggeredAvatarStub)
            channelAvatarAdapter.setData(userAvatar)
            binding.popularVideoStaggeredAvatarStub.visible()
        } else {
            binding.popularVideoStaggeredAvatarStub.gone()
        }
    }
}
