/*
 * Exposes a stream of video player manager states for observers to follow.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import io.reactivex.Observable

interface VideoPlayerManagerMonitor {
    fun observeState(): Observable<VideoPlayerManagerState>
}
