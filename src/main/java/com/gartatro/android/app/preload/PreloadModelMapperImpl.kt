/*
 * Turns list items of several feed, map, category and post types into the image models to preload,
 * so a preloader can fetch their images before they scroll into view. map picks each item's image
 * source by its runtime type and passes it to a private createModels overload. Overloads that
 * yield ImageEntity lists are converted with mapImageModel, while the others already return
 * ImageModel. The class holds no state, so one instance can serve many lists.
 */
package com.gartatro.android.app.preload

import com.gartatro.android.adapter_delegates.categories.CategoryItem
import com.gartatro.android.adapter_delegates.posts.PostGridItem
import com.gartatro.android.app.common_models.posts.ImageEntity
import com.gartatro.android.app.features.feeds.channelfeed.PostViewItemModel
import com.gartatro.android.app.features.home.common.PostFeedItem
import com.gartatro.android.app.features.mapcontent.delegates.LocalStory
import com.gartatro.android.app.features.mapcontent.delegates.MapMomentItem
import com.gartatro.android.app.features.mapcontent.delegates.MomentItemData
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.recyclerview.preload.PreloadModelMapper
import com.gartatro.android.common_ui.extensions.mapImageModel
import com.gartatro.android.utils.PostMediaFileUtils
import com.gartatro.android.utils.toGartatroPostMedia

class PreloadModelMapperImpl : PreloadModelMapper {
    override fun map(from: Any): List<ImageModel> {
        // Unknown item types give an empty list, so nothing is preloaded for them.
        return when (from) {
            is MapMomentItem -> createModels(from.moment).map { it.mapImageModel() }
            is PostGridItem -> createModels(from)
            is LocalStory -> createModels(from.moment)
            is CategoryItem -> createModels(from.images).map { it.mapImageModel() }
            is PostFeedItem -> createModels(from.postViewItemModel).map { it.mapImageModel() }
            else -> emptyList()
        }
    }

    private fun createModels(postGridItem: PostGridItem): List<ImageModel> {
        return postGridItem.imageThumbnails
    }

    /**
     * A null image gives an empty list; otherwise the list holds just that image.
     */
    private fun createModels(image: ImageEntity?): List<ImageEntity> {
        return with(mutableListOf<ImageEntity>()) {
            image?.let{ add(it) }
            this
        }
    }

    private fun createModels(momentItem: MomentItem): List<ImageModel> {
        return mutableListOf<ImageModel>().apply {
            val preview = momentItem.mediaPreview
            val dimen = preview.dimensions
            // Missing dimensions fall back to 0 by 0. One model is still added per moment either
            // way.
            val width = dimen?.width ?: 0
            val height = dimen?.height ?: 0
            add(ImageModel(preview.url, width, height))
        }
    }

    private fun createModels(momentItemData: MomentItemData): List<ImageEntity> {
        return momentItemData.run { mutableListOf(imageEntity) }
    }

    private fun createModels(postViewItemModel: PostViewItemModel): List<ImageEntity> {
        return with(mutableListOf<ImageEntity>()) {
            val imageMediaFiles = postViewItemModel.previews
                .map {
                    it.toGartatroPostMedia(postViewItemModel.mediaPathPrefix).media
                }
            // Only the smallest preview image is kept. The list stays empty when no image is found
            // or it cannot be turned into an ImageEntity.
            PostMediaFileUtils.findSmallestImage(imageMediaFiles)?.let { image ->
                with(PostMediaFileUtils) { image.toImageEntity() }?.let { add(it) }
            }
            this
        }
    }
}
