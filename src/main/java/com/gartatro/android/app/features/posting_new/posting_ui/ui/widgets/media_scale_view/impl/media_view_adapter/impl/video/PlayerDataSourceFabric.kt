/*
 * Contract for building the ExoPlayer media source that plays one media URI with the given effects
 * applied. Callers may omit effects, which then defaults to an empty list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.content.Context

import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

interface PlayerDataSourceFabric {
    fun createDataSource(
        context: Context,
        mediaUri: MediaUri,
        effects: List<MediaEffect> = emptyList()
    ): MediaSource
}

// Milliseconds to microseconds
internal fun Long.toUS() = this * 1000
