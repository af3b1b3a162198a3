/*
 * The contract a StoryMediaPreviewView drives: the view calls attachToView when the adapter is
 * assigned and clean when it leaves the window, and the other calls supply media, a playback
 * monitor and listeners.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview

import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

interface StoryMediaPreviewViewAdapter {

    fun setGestureDataListener(effectsListener: GestureScalingTextureViewAdapter.EffectsListener)

    /**
     * Called from StoryMediaPreviewView's adapter setter with that view.
     */
    fun attachToView(view: StoryMediaPreviewView)

    fun setMediaData(media: MediaProcessorMedia)

    fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor)

    fun clean()

    fun setIsPlayingListener(listener: (Boolean) -> Unit)
}
