/*
 * Contract for building a view for a media source, tied to a control event stream and optional
 * effects, and delivered asynchronously as a Single; clear does nothing unless an implementation
 * overrides it.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import io.reactivex.Single

interface MediaViewAdapter {

    fun createView(
        mediaUri: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect> = emptyList()
    ): Single<View>

    fun clear() {}

}
