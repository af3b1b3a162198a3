/*
 * Contract for building a view for a media source, wired to a control event stream and optional
 * effects, with the view delivered asynchronously as a Single.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import io.reactivex.Single

interface MediaViewAdapter  {
    fun createView(
        mediaUri: MediaSource,
        mediaControlMonitor: MediaControlMonitor,
        context: Context,
        parent: ViewGroup,
        effects: List<MediaEffect> = emptyList(),
    ): Single<View>

    /**
     * Does nothing by default, so only implementations that hold subscriptions need to override
     * it.
     */
    fun clear() {}
}
