/*
 * Contract for turning thumbnail data, or a bare item count, into media carousel items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview

import com.gartatro.android.common.recyclerview.GenericItem

interface PostPreviewMediaCarouselContentBuilder {
    fun create(data: PostPreviewMediaCarouselData): List<GenericItem>

    fun createLoadingContent(itemCount: Int): List<GenericItem>
}
