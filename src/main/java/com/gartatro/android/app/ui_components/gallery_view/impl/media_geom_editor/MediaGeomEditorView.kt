/*
 * Display operations the media geometry editor presenter can drive: showing or clearing a preview
 * of a source with its effects, the play button, buffering state, toggling playback and applying a
 * scale strategy.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewStrategy
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface MediaGeomEditorView : GenericView {
	
	fun showPreviewMedia(source: MediaSource, effects: List<MediaEffect>)
	fun clearPreviewMedia()
	fun showPlayButton()
	fun hidePlayButton()
	fun showBuffering(show: Boolean)
	fun applyMediaScaleViewStrategy(scaleViewStrategy: MediaScaleViewStrategy)
	fun togglePlaying()
}
