/*
 * Builds the media carousel items from thumbnail data. Each media becomes a thumbnail item once
 * its thumbnail URI is known and a shimmer placeholder until then, keeping the input order. A
 * second method builds a list of placeholders only, for when just the count is known.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.delegates.PostPreviewMediaItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.recyclerview.GenericItem

import javax.inject.Inject

class PostPreviewMediaCarouselContentBuilderImpl @Inject constructor(

) : PostPreviewMediaCarouselContentBuilder, GenericContentBuilder<PostPreviewMediaCarouselData, GenericItem> {

    override fun create(data: PostPreviewMediaCarouselData): List<GenericItem> {
        return mutableListOf<GenericItem>().apply {
            addAll(
                data.medias.map {
                    // Only video thumbnails carry a duration; for any other kind it is null, and
                    // the view holder receives null.
                    val duration = (it as? PostingThumbnailDataManager.ThumbnailData.VideoThumbnailData)?.durationMs
                    val thumbUri = it.thumbUri
                    if (thumbUri != null) {
                        PostPreviewMediaItem.PostPreviewMediaThumbnailItem(thumbUri, duration)
                    } else {
                        PostPreviewMediaItem.PostPreviewMediaShimmerItem()
                    }
                }
            )
        }
    }

    override fun createLoadingContent(itemCount: Int): List<GenericItem> {
        // Makes a separate shimmer instance per slot: 3 gives three items and 0 gives an empty
        // list, while a negative count makes the array constructor throw.
        return Array(size = itemCount) { PostPreviewMediaItem.PostPreviewMediaShimmerItem() }.toList()
    }
}
