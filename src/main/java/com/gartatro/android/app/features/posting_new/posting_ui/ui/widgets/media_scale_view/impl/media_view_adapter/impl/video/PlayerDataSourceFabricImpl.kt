/*
 * Builds a progressive ExoPlayer source for a media URI that loops indefinitely, optionally
 * clipped to the trim effect's window. The clip bounds go through toUS, which multiplies each by
 * 1000.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.content.Context

import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.trim

import javax.inject.Inject

class PlayerDataSourceFabricImpl @Inject constructor() : PlayerDataSourceFabric {
    override fun createDataSource(
        context: Context,
        mediaUri: MediaUri,
        effects: List<MediaEffect>
    ): MediaSource {
        // The deprecated factory reads the URI through the default data sources and sends a user
        // agent built from the context and a fixed label.
        @Suppress("DEPRECATION")
        val dataSourceFactory =
            DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    "com.gartatro.android.app.features.posting_new.posting_ui"
                )
            )
        val source =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaUri.uri)
        val trim = effects.trim()
        // With no trim, the whole file loops. With a trim that starts at 2000 and is 5000 long,
        // the clip runs from 2,000,000 to 7,000,000, and only that span repeats.
        return if (trim == null) {
            LoopingMediaSource(source)
        } else {
            LoopingMediaSource(
                ClippingMediaSource(
                    source,
                    trim.start.toUS(),
                    (trim.start + trim.length).toUS()
                )
            )
        }
    }
}
