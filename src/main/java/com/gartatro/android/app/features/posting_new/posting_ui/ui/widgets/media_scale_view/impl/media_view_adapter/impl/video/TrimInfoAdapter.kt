/*
 * Contract for working out, asynchronously, the trim state of a media source from its effects;
 * effects default to an empty list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single

interface TrimInfoAdapter {
    fun getTrimInfo(mediaSource: MediaSource, effects: List<MediaEffect> = emptyList()): Single<TrimInfo>
}
