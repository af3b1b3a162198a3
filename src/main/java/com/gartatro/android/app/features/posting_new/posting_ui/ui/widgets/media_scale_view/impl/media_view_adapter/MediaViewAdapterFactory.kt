/*
 * Builds a MediaViewAdapter bound to a given VideoPlayerManager, so each adapter drives the player
 * it was created with.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager

internal interface MediaViewAdapterFactory {
    fun create(videoPlayerManager: VideoPlayerManager): MediaViewAdapter
}
