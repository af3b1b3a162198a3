/*
 * A GestureScalingTextureView calls attachToView when this adapter is assigned, initSize with the
 * view's pixel width and height after layout, and clean on detach. The other methods let callers
 * supply the media and the listeners.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

interface GestureScalingTextureViewAdapter {

    fun attachToView(view: GestureScalingTextureView)

    fun initSize(width: Int, height: Int)

    fun setGestureDataListener(listener : EffectsListener)

    fun setMediaData(media : MediaProcessorMedia)

    fun setIsPlayingListener(listener: (Boolean)->Unit)

    fun clean()

    fun setTextureClickedListener(listener: ()->Unit)

    fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor)



    /**
     * Receives a whole list of effects on each update.
     */
    interface EffectsListener{
        fun onNewEffectList(effectsList : List<MediaEffect>)
    }

}
