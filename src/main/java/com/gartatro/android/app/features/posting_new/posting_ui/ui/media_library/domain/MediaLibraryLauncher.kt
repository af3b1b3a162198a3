/*
 * Opens the media library with a config and returns a stream of its results.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import io.reactivex.Observable

interface MediaLibraryLauncher {

    fun openMediaLibrary(config: MediaLibraryConfig): Observable<MediaLibraryResult>

}
