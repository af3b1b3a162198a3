/*
 * Presenter contract for the media geometry editor view: it receives a media source, which may be
 * null, with its effect list, and preview clicks.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor

import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface MediaGeomEditorPresenter: GenericPresenter<MediaGeomEditorView> {
	
	fun onMediaSourceEffectsChanged(source: MediaSource?, effectsList: List<MediaEffect>)
	
	fun onMediaPreviewClicked()
}
