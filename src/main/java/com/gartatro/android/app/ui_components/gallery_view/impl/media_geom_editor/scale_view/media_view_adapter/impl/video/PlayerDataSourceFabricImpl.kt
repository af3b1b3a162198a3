/*
 * Builds a looping ExoPlayer media source for a URI. It reads the content through a progressive
 * media source with a default data source factory. The trim effect, if there is one, wraps that
 * source in a clipping window before the loop is added, so only the trimmed range repeats.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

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

/**
 * Multiplies by 1000, turning trim values into the microseconds that ClippingMediaSource takes;
 * for example, 1500 becomes 1,500,000.
 */
private fun Long.toMicroSeconds() = this * 1000

class PlayerDataSourceFabricImpl @Inject constructor() : PlayerDataSourceFabric {
    override fun createDataSource(
        context: Context,
        mediaUri: MediaUri,
        effects: List<MediaEffect>
    ): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(
            context, Util.getUserAgent(
                context,
                "com.gartatro.android.app.ui_components.gallery_view"
            )
        )
        val videoSource = ProgressiveMediaSource
            .Factory(dataSourceFactory)
            .createMediaSource(mediaUri.uri)
        // A null result means no trim effect was found, and the whole video loops.
        val trimEffect = effects.trim()
        return if (trimEffect == null) {
            LoopingMediaSource(videoSource)
        } else {
            // The clip end is start plus length: start 2000 and length 3000 give a window from
            // 2,000,000 to 5,000,000 microseconds.
            LoopingMediaSource(
                ClippingMediaSource(
                    videoSource,
                    trimEffect.start.toMicroSeconds(),
                    (trimEffect.start + trimEffect.length).toMicroSeconds()
                )
            )
        }
    }
}
