/*
 * Turns gallery selections into story list items, one per selection, in input order. For each
 * selection it takes the media source's single URI, or the first URI of a composite source, then
 * reads that value's uri and wraps it in a StorySelectionItem.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter.StorySelectionItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import javax.inject.Inject

class StorySelectionContentBuilderImpl @Inject constructor() : StorySelectionContentBuilder {
    override fun create(data: List<GallerySelectionViewModel>): List<GenericItem> {
        // An empty input gives an empty list, and a composite source with an empty uris list makes
        // first() throw NoSuchElementException.
        return data
            .map {
                // The when is exhaustive over the four MediaSource cases, so adding a subtype
                // breaks compilation here until it is handled.
                when (val source = it.source) {
                    is MediaSource.SingleImageSource -> source.uri
                    is MediaSource.SingleVideoSource -> source.uri
                    is MediaSource.CompositeImageSource -> source.uris.first()
                    is MediaSource.CompositeVideoSource -> source.uris.first()
                }
            }
            .map { it.uri }
            .map(::StorySelectionItem)
    }
}
