/*
 * Read-only selected entry: a media source together with the list of media effects attached to it.
 */
package com.gartatro.android.app.ui_components.gallery_view.model

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface SelectionItemViewModel {
    val source: MediaSource
    val effects: List<MediaEffect>
}
