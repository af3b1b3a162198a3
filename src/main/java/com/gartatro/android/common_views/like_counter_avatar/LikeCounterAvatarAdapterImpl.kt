/*
 * Converts like-counter data into regular channel avatar items and passes them to
 * LikeCounterAvatar.populate. Each entry's key becomes a UserChannelKey. Its profile image is
 * reduced to one URL, chosen by PostMediaFileUtils.findMinimumFitImage with the
 * likeCounterAvatar_minSize dimension as the minimum height.
 */
package com.gartatro.android.common_views.like_counter_avatar

import android.content.Context
import com.gartatro.android.app.common_models.ProfileImage
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.utils.PostMediaFileUtils
import javax.inject.Inject

class LikeCounterAvatarAdapterImpl @Inject constructor(
    private val context: Context
) : LikeCounterAvatarAdapter {
    override fun loadImagesToView(items: List<LikeCounterAdapterData>,view: LikeCounterAvatar) {
        val channelAvatarItem = createChannelAvatarItem(items)
        view.populate(channelAvatarItem)
    }

    private fun getProperImageUrl(profileImage: ProfileImage?): String? {
        // A missing profile image and a profile image without a location both yield a null URL.
        if (profileImage?.location == null) {
            return null
        }
        val properPfpImage = PostMediaFileUtils.findMinimumFitImage(
            images = profileImage.toGartatroImages(),
            minHeight = context.resources.getDimensionPixelSize(R.dimen.likeCounterAvatar_minSize)
        )
        // The with block puts the PostMediaFileUtils extension toImageEntity in scope; if no image
        // fits, the URL is null.
        return with(PostMediaFileUtils) { properPfpImage?.toImageEntity() }?.url
    }

    private fun createChannelAvatarItem(items: List<LikeCounterAdapterData>): List<RegularChannelAvatarItem> =
        items.map { item ->
            RegularChannelAvatarItem(
                channelKey = UserChannelKey(item.key),
                imageUrl = getProperImageUrl(item.profileImage)
            )
        }
}
