/*
 * observeMedia returns an Rx stream of Media lists for the given media types, while refresh takes
 * no input and returns nothing.
 */
package com.gartatro.android.domain.media_source_gallery

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.common.utils.MediaType
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Observable

interface MediaSourceGalleryInteractor : LazyFeatureAPI {
    fun observeMedia(types: List<MediaType>): Observable<List<Media>>

    fun refresh()
}
