/*
 * Contract for streaming lists of gallery media matching a request's media types and detail level.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data

import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Observable

interface GalleryMediaRepository {

    fun observeGalleryMedia(request: GalleryRepositoryRequest): Observable<List<Media>>
}
