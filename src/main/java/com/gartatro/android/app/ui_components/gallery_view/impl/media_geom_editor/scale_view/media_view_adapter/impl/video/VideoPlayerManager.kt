/*
 * Player control surface that adds clear and release to monitoring and mutation.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

interface VideoPlayerManager : VideoPlayerManagerMonitor, VideoPlayerManagerMutator {
	fun clear()
	fun release()
}
