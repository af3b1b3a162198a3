/*
 * Hooks Glide's RecyclerViewPreloader onto a RecyclerView or FlexGridLayout so images of upcoming
 * items are requested before they scroll into view. Each public overload finds or takes a
 * GenericItemProvider. It then forwards, with the view's own addOnScrollListener as a function
 * reference, to one private function that builds the preloader. There, PreloadModelProvider reads
 * items from the provider and turns them into ImageModel requests through the mapper, while
 * ImageSizeProvider supplies their sizes.
 */
package com.gartatro.android.app.preload

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.recyclerview.preload.GenericItemProvider
import com.gartatro.android.common.recyclerview.preload.ImageSizeProvider
import com.gartatro.android.common.recyclerview.preload.PreloadModelMapper
import com.gartatro.android.common.recyclerview.preload.PreloadModelProvider
import com.gartatro.android.widgets.gridlayout.FlexGridLayout

// Maximum number of images to preload
const val DEFAULT_PRELOAD_MAX_COUNT = 10

// Maximum number of images to preload for grid layout
const val GRID_DEFAULT_PRELOAD_MAX_COUNT = 30

fun RecyclerView.attachImagePreloader(maxPreload: Int = DEFAULT_PRELOAD_MAX_COUNT,
                                      preloadModelMapper: PreloadModelMapper) {
    // The adapter must already be set and implement GenericItemProvider before this call, or the
    // cast throws.
    attachImagePreloader(
            maxPreload,
            adapter as GenericItemProvider,
            preloadModelMapper
    )
}

fun RecyclerView.attachImagePreloader(maxPreload: Int,
                                      itemProvider: GenericItemProvider,
                                      preloadModelMapper: PreloadModelMapper) {
    attachImagePreloader(
            this as View,
            maxPreload,
            itemProvider,
            ::addOnScrollListener,
            preloadModelMapper
    )
}

fun FlexGridLayout.attachImagePreloader(maxPreload: Int = DEFAULT_PRELOAD_MAX_COUNT,
                                        preloadModelMapper: PreloadModelMapper) {
    // Uses gridItemAdapter, which likewise must be a GenericItemProvider when this is called.
    attachImagePreloader(
            this as View,
            maxPreload,
            gridItemAdapter as GenericItemProvider,
            ::addOnScrollListener,
            preloadModelMapper
    )
}

fun FlexGridLayout.attachImagePreloader(maxPreload: Int = DEFAULT_PRELOAD_MAX_COUNT,
                                        itemProvider: GenericItemProvider,
                                        preloadModelMapper: PreloadModelMapper) {
    attachImagePreloader(
            this as View,
            maxPreload,
            itemProvider,
            ::addOnScrollListener,
            preloadModelMapper
    )
}

private fun attachImagePreloader(view: View,
                                 maxPreload: Int,
                                 itemProvider: GenericItemProvider,
                                 addOnScrollListener: (RecyclerView.OnScrollListener) -> Unit,
                                 preloadModelMapper: PreloadModelMapper) {

    // Glide.with ties the requests to the view, so they follow its lifecycle.
    val glideRequests = Glide.with(view)
    // maxPreload caps how many items ahead of the visible range get their images preloaded.
    val preloader: RecyclerViewPreloader<ImageModel> = RecyclerViewPreloader(
            glideRequests,
            PreloadModelProvider(
                    glideRequests,
                    preloadModelMapper,
                    itemProvider
            ),
            ImageSizeProvider(),
            maxPreload
    )

    // Each call registers a new listener, so attaching twice leaves two preloaders running on the
    // same scrolls.
    addOnScrollListener(preloader)
}
