/*
 * Holds the thumbnail data, in order, that the media carousel content builder turns into items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.app.features.posting_new.posting_ui.impl.thumbnaidatalmanager.PostingThumbnailDataManager

data class PostPreviewMediaCarouselData(
    val medias: List<PostingThumbnailDataManager.ThumbnailData>
)
