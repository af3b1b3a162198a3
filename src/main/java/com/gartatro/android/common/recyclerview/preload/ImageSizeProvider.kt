/*
 * Gives Glide's preloader each image model's own width and height as the size to preload it at.
 */
package com.gartatro.android.common.recyclerview.preload

import com.bumptech.glide.ListPreloader
import com.gartatro.android.common.media.ImageModel

class ImageSizeProvider: ListPreloader.PreloadSizeProvider<ImageModel> {

    override fun getPreloadSize(item: ImageModel, adapterPosition: Int, perItemPosition: Int): IntArray? {
        return intArrayOf(item.width, item.height)
    }
}
