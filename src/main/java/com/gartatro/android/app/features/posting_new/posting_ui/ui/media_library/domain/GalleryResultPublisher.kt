/*
 * Lets the media library push a result out to its observers.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

interface GalleryResultPublisher {

    fun publishResult(result: MediaLibraryResult)

}
