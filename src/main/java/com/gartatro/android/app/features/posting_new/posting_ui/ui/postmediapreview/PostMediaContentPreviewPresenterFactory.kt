/*
 * Creates a PostMediaContentPreviewPresenter from a Mode, GALLERY or RECORDER, and a
 * PostPreviewMediaPlayerManager, both passed in by the caller.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager

interface PostMediaContentPreviewPresenterFactory {

    fun create(
        mode: Mode,
        videoPlayerManager: PostPreviewMediaPlayerManager
    ): PostMediaContentPreviewPresenter
}
