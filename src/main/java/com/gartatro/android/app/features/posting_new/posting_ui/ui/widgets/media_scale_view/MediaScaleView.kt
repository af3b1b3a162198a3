package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface MediaScaleView : MediaControl {
    var mediaViewAdapter: MediaViewAdapter
    /**
     * The strategy decides whether the shown frame keeps a locked aspect ratio or a free one.
     */
    fun setViewScaleStrategy(strategy: MediaScaleViewStrategy)
    /**
     * effects defaults to an empty list, so media can be set without any effects.
     */
    fun setMedia(mediaUri: MediaSource, effects: List<MediaEffect> = listOf())
    fun clearMedia()

    /**
     * Camera effects listener sets a listener to the view.
     *
     * @param mediaFrameMaxSize is the max view size in which to limit maximum image size output.
     * @param listener is a listener to set
     */
    fun setEffectsListener(mediaFrameMaxSize: Float, listener: (MediaSource, List<MediaEffect>) -> Unit)
    fun setOnMediaClickListener(listener: () -> Unit)
}
