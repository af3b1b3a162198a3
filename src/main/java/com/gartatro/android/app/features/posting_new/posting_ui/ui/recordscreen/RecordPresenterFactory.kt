/*
 * Builds a RecordPresenter from the screen mode, the add-more-media flag and a media library
 * launcher supplied by the caller.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryLauncher

interface RecordPresenterFactory {
    fun create(
        mode: Mode,
        addMoreMediaMode: Boolean,
        mediaLibraryLauncher: MediaLibraryLauncher
    ): RecordPresenter
}
