/*
 * Feeds Glide's list preloader: for an adapter position it looks up the item, maps it to the image
 * models to fetch, and builds each request through the shared RequestManager.
 */
package com.gartatro.android.common.recyclerview.preload

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.media.buildImageLoadRequest

class PreloadModelProvider(
    private val glide: RequestManager,
    private val preloadModelMapper: PreloadModelMapper,
    private val itemProvider: GenericItemProvider
): ListPreloader.PreloadModelProvider<ImageModel> {

    override fun getPreloadItems(position: Int): MutableList<ImageModel> {

        // A position with no item yields an empty list, so nothing is preloaded for it.
        return itemProvider.getItem(position)?.let { item ->

            preloadModelMapper.map(item).toMutableList()

        } ?: mutableListOf()
    }

    override fun getPreloadRequestBuilder(item: ImageModel): RequestBuilder<*>? {

        return item.buildImageLoadRequest(
            glide = glide
        )
    }
}
