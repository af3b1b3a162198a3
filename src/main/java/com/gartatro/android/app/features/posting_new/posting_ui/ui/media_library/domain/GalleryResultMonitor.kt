/*
 * Lets callers subscribe to results coming out of the media library.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import io.reactivex.Observable

interface GalleryResultMonitor {

    fun observeResult(): Observable<MediaLibraryResult>

}
