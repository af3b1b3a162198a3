/*
 * Contract for loading one media item with its metadata from a content URI as a Single.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data

import android.net.Uri
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media
import io.reactivex.Single

interface GetMediaByUriRepository {

    fun getMedia(uri: Uri): Single<Media>

}
