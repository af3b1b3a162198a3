/*
 * Draws one popular video tile from a PopularVideoViewItem. bind replaces the click listener, then
 * fills the avatar, the thumbnail with its media counter, and the user name. A tap sends a
 * PopularVideoClickContext with the post key, image view and preview to the shared
 * ViewEventDelegate. One ChannelAvatarAdapter lives as long as the holder and is pointed at the
 * avatar stub on each bind that has an avatar.
 */
package com.gartatro.android.app.features.explore.popularvideos

import android.os.Bundle
import android.widget.ImageView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.databinding.PopularVideoItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.makeZoomable
import com.gartatro.android.common_ui.extensions.loadInto
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class PopularVideoViewHolder(
    private val binding: PopularVideoItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<PopularVideoViewItem>(binding.root) {

    /**
     * Created once per holder and reused across binds; it is fed only when the bound item carries
     * an avatar.
     */
    private var channelAvatarAdapter = ChannelAvatarAdapter(RegularAvatarViewBuilder())

    override fun bind(item: PopularVideoViewItem, savedItemViewState: Bundle) {
        // The listener is set again on every bind so a recycled holder reports the key and preview
        // of the item it now shows, not of an earlier one.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                PopularVideoClickContext(
                    postKey = item.postKey,
                    viewData = binding.popularVideoPostImage,
                    previewImage = item.preview,
                ),
            )
        }
        initAvatar(item.userAvatar)
        initPostThumbnail(item)
        initUserName(item.userName)
    }

    private fun initUserName(userName: String) {
        binding.popularVideoUserName.text = userName
    }

    private fun initPostThumbnail(item: PopularVideoViewItem) {
        // Without a preview the drawable is cleared, so a recycled tile keeps no image from its
        // previous item.
        item.preview?.let {
            showPostImage(it, item.thumbnail)
        } ?: binding.popularVideoPostImage.setImageDrawable(null)
        // The counter shows how many media items follow the first: with 4 items the string is
        // formatted with 3, and with 0 or 1 item the counter is hidden.
        if (item.mediaItemsNumber > 1) {
            binding.popularVideoMediaCountTextview.visible()
            binding.popularVideoMediaCountTextview.text =
                binding.root.context.getString(R.string.post_grid_post_thumbnail_media_counter_mask, item.mediaItemsNumber - 1)
        } else {
            binding.popularVideoMediaCountTextview.gone()
        }
    }

    private fun showPostImage(imagePreview: ImageEntity, imageThumbnail: ImageEntity?) {
        binding.popularVideoPostImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imagePreview.loadInto(binding.popularVideoPostImage, imageThumbnail)
        binding.popularVideoPostImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.popularVideoPostImage.makeZoomable()
    }

    private fun initAvatar(userAvatar: ChannelAvatarItem?) {
        // With no avatar the stub is left as it is.
        userAvatar?.let {
            channelAvatarAdapter.setViewHolder(binding.popularVideoAvatarStub)
            channelAvatarAdapter.setData(userAvatar)
        }
    }
}
