/*
 * Creates ExoPlayer media sources for a media URI, so that the list of effects can shape the
 * playback.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.content.Context

import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

interface PlayerDataSourceFabric {
    /**
     * With no effects given, the list is empty and the source plays unmodified.
     */
    fun createDataSource(context: Context, mediaUri: MediaUri, effects: List<MediaEffect> = emptyList()): MediaSource
}
