/*
 * Joins the monitor and mutator contracts with clear, pause/resume and release lifecycle hooks.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

interface VideoPlayerManager : VideoPlayerManagerMonitor, VideoPlayerManagerMutator {
    fun clear()

    fun onPause()
    fun onResume()

    fun release()
}
