/*
 * Supplies the images to preload for a list item. Only carousel models produce anything, and at
 * most one image each.
 */
package com.gartatro.android.app.features.home.channels.channelfeed

import com.gartatro.android.app.features.feeds.channelfeed.PostViewCarouselModel
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.recyclerview.preload.PreloadModelMapper

internal class PreloadCarouselMapper() : PreloadModelMapper {

    override fun map(from: Any): List<ImageModel> {
        // Any other item type yields an empty list, so nothing is preloaded for it.
        return if (from is PostViewCarouselModel) {
            createModels(from)
        } else {
            listOf()
        }
    }

    private fun createModels(postViewCarouselModel: PostViewCarouselModel): List<ImageModel> {
        val models = mutableListOf<ImageModel>()
        // When imagePreview is null, the returned list stays empty.
        postViewCarouselModel.imagePreview?.let { models.add(it) }
        return models
    }
}
