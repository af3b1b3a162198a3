/*
 * Turns popular-video posts into the flat list of flex-grid items shown in the carousel. That list
 * is a vertical divider, one PopularVideoViewItem per post, a see-all tile when requested, and a
 * closing divider. Each post item gets its media count, preview and thumbnail images taken from
 * the post's first video, an author avatar item and a user name. The builder keeps no state
 * between calls, so create can be run again with fresh data.
 */
package com.gartatro.android.app.features.explore.popularvideos

import com.gartatro.android.adapter_delegates.DividerItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.common.extensions.addIf
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.utils.PostMediaFileUtils

class PopularVideosContentBuilder : GenericContentBuilder<PopularVideosContentData, FlexGridItem> {

    /**
     * Item order is fixed: for three posts with shouldShowSeeAll true the result has six items
     * (divider, three videos, see-all, divider), and with it false it has five.
     */
    override fun create(data: PopularVideosContentData): List<FlexGridItem> {
        val items = mutableListOf<FlexGridItem>()

        items.add(DividerItem(R.layout.post_carousel_vertical_divider, orientation = Orientation.VERTICAL))

        items.addAll(
            data.postsWithVideo.map { post ->
                PopularVideoViewItem(
                    postKey = post.postKey,
                    mediaItemsNumber = post.medias.size,
                    preview = findPreviewImageEntity(post.medias),
                    thumbnail = findThumbnailImageEntity(post.medias),
                    userAvatar = createChannelAvatarItem(post.userAvatarUrl),
                    userName = post.user.userName.orEmpty(),
                )
            },
        )
        // The lambda looks up data.onShowMorePopularVideosClicked only when the tile is clicked,
        // not while the list is built.
        items.addIf(data.shouldShowSeeAll, PopularVideosSeeAll {
            data.onShowMorePopularVideosClicked()
        })

        items.add(DividerItem(R.layout.post_carousel_vertical_divider, orientation = Orientation.VERTICAL))

        return items
    }

    private fun createChannelAvatarItem(userProfileImage: String?): ChannelAvatarItem =
        RegularChannelAvatarItemNoKey(userProfileImage, ChannelKey.Type.USER)

    /**
     * Returns null when the post has no Video media. Otherwise it builds a GartatroImage from that
     * video's preview url, width and height, and converts it with PostMediaFileUtils'
     * toImageEntity.
     */
    private fun findPreviewImageEntity(medias: List<GartatroPostMedia>): ImageEntity? =
        findFirstVideo(medias)?.run {
            with(PostMediaFileUtils) { GartatroImage(preview.url, GartatroImage.Dimensions(preview.width, preview.height)).toImageEntity() }
        }

    private fun findThumbnailImageEntity(medias: List<GartatroPostMedia>): ImageEntity? =
        findFirstVideo(medias)?.run {
            with(PostMediaFileUtils) { GartatroImage(preview.url, GartatroImage.Dimensions(preview.width, preview.height)).toImageEntity() }
        }

    /**
     * filterIsInstance keeps list order, so this skips any leading non-video media and returns the
     * earliest video, or null if there is none.
     */
    private fun findFirstVideo(medias: List<GartatroPostMedia>): GartatroPostMedia.Video? {
        return medias.filterIsInstance<GartatroPostMedia.Video>().firstOrNull()
    }

    companion object {
        private const val PREVIEW_SMALLEST_HEIGHT = 400
    }
}
