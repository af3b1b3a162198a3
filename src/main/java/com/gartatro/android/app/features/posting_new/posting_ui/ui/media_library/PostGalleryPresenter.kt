package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

/**
 * Post variant of the gallery presenter, adding media preview and effect handling to the base
 * gallery.
 */
interface PostGalleryPresenter : BaseGalleryPresenter<PostGalleryView> {

    /** invoke by view when media preview clicked */
    fun onMediaPreviewClicked()

    /** Called when media source effects changed */
    fun onMediaSourceEffectsChanged(source: MediaSource, effectsList: List<MediaEffect>)

}
