/*
 * Derives a video identifier from the url of the variant that MediaModelUtils.findLargestVideo
 * returns.
 */
package com.gartatro.android.common_views.post_feed_item

import com.gartatro.android.app.features.post.model.GartatroPostMedia
import com.gartatro.android.utils.MediaModelUtils

fun getVideoId(media: GartatroPostMedia.Video) =
        MediaModelUtils.findLargestVideo(media.mediaVariants).url
