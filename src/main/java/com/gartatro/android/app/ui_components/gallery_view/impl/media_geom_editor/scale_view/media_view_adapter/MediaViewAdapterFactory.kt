/*
 * Builds a MediaViewAdapter bound to the VideoPlayerManager passed in; as a fun interface it can
 * be supplied as a lambda.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager

fun interface MediaViewAdapterFactory {
    fun create(videoPlayerManager: VideoPlayerManager): MediaViewAdapter
}
