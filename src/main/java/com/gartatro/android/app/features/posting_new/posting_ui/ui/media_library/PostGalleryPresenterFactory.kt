/*
 * Builds a PostGalleryPresenter around a video player monitor that the caller supplies at creation
 * time.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerMonitor

interface PostGalleryPresenterFactory {

    /** Creates a new [PostGalleryPresenter] */
    fun create(videoPlayerManager: VideoPlayerManagerMonitor): PostGalleryPresenter

}
