/*
 * Builds a MediaGeomEditorPresenter from a gallery config, a video player monitor and a behaviour
 * strategy, and any of the three may be passed as null.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerMonitor

interface MediaGeomEditorPresenterFactory {
	
	fun create(
		galleryViewConfig: GalleryViewConfig?,
		videoPlayerManager: VideoPlayerManagerMonitor?,
		galleryBehaviourStrategy: GalleryBehaviourStrategy?
	): MediaGeomEditorPresenter
}
