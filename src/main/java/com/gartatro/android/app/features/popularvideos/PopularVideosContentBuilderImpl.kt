/*
 * Converts popular posts into grid items: one staggered video card per post, in input order. A
 * loading row follows when loadMore is set, and a no-results item is added when nothing else was.
 * Each card's preview, thumbnail and aspect ratio come from the post's first video media.
 */
package com.gartatro.android.app.features.popularvideos

import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.NoSearchResultItem
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItemNoKey
import com.gartatro.android.utils.PostMediaFileUtils

class PopularVideosContentBuilderImpl :
    GenericContentBuilder<PopularVideosContentData, FlexGridItem>,
    PopularVideosContentBuilder {

    companion object {
        private const val PREVIEW_SMALLEST_HEIGHT = 600
    }

    override fun create(data: PopularVideosContentData): List<FlexGridItem> = mutableListOf<FlexGridItem>().apply {
        // A post without any video still gets a card, with null images and an aspect ratio of 0.0.
        this += data.popularVideos.map {

            val previewImageEntity = it.medias.findPreviewImageEntity()
            val thumbnailImageEntity = it.medias.findThumbnailImageEntity()

            // aspectRatio is the preview width over its height; for example, 1080x1920 gives
            // 0.5625. mediaItemsNumber counts every media item of the post, whether it is a video
            // or not.
            PopularVideoStaggeredViewItem(
                postKey = it.postKey,
                mediaItemsNumber = it.medias.size,
                preview = previewImageEntity,
                thumbnail = thumbnailImageEntity,
                aspectRatio = previewImageEntity?.dimensions?.let { dimensions ->
                    dimensions.width.toDouble() / dimensions.height
                } ?: 0.0,
                userAvatar = createChannelAvatarItem(it.userAvatarUrl),
                userName = it.user.userName
            )
        }

        // The loading item always comes after all cards, and its callback does nothing.
        if (data.loadMore) {
            this += LoadingItem({})
        }

        // The list can only be empty when there were no posts and loadMore was false, so the
        // no-results item never appears alongside a loading row.
        if (this.isEmpty()) {
            this += NoSearchResultItem()
        }
    }

    /**
     * A null avatar url is passed on unchanged, and the avatar is always typed as a user channel.
     */
    private fun createChannelAvatarItem(userAvataUrl: String?): ChannelAvatarItem =
        RegularChannelAvatarItemNoKey(
            userAvataUrl,
            ChannelKey.Type.USER
        )

    /**
     * Built from the first video's preview url and size, then converted through
     * PostMediaFileUtils.
     */
    private fun List<GartatroPostMedia>.findPreviewImageEntity(): ImageEntity? =
        findFirstVideo()?.let {
            with(PostMediaFileUtils) {
                GartatroImage(
                    it.preview.url,
                    GartatroImage.Dimensions(it.preview.width, it.preview.height)
                ).toImageEntity()
            }
        }

    /**
     * Uses the same source as the preview: the first video's preview url and size.
     */
    private fun List<GartatroPostMedia>.findThumbnailImageEntity(): ImageEntity? =
        findFirstVideo()?.let {
            with(PostMediaFileUtils) {
                GartatroImage(
                    it.preview.url,
                    GartatroImage.Dimensions(it.preview.width, it.preview.height)
                ).toImageEntity()
            }
        }

    /**
     * Media lists may mix types. Only the first Video in list order is used, and null means the
     * post has none.
     */
    private fun List<GartatroPostMedia>.findFirstVideo(): GartatroPostMedia.Video? =
        filterIsInstance<GartatroPostMedia.Video>().firstOrNull()
}
