/*
 * Bundles the gallery interactor with GetMediaByUriRepository, so callers reach both through one
 * feature API object.
 */
package com.gartatro.android.domain.media_source_gallery

import com.gartatro.android.common.componentholder.LazyFeatureAPI
import com.gartatro.android.domain.media_source_gallery.impl.data.GetMediaByUriRepository

interface MediaSourceGalleryProcessor : LazyFeatureAPI {
    val mediaSourceGalleryInteractor: MediaSourceGalleryInteractor
    val getMediaByUriRepository: GetMediaByUriRepository
}
